package unnamed

import inc.selsaren.passicon.ui.main.vote.VoteCertificateItem

/** A candidate picked in SelectCandidateDialogFragment: its row and its certificate. Written from its callers. */
interface CandidateSelectListener {
    fun onSelected(pos: Int, item: VoteCertificateItem)
}
