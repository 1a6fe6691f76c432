package unnamed

import inc.selsaren.passicon.ui.main.fragment.EventPopupDialogFragment

/**
 * Posted on the event popup's pager once its pages are set (case 3, the only one called): the
 * first page gets no page-change event, so its impression is recorded here.
 */
class PagerPostRunnable(private val fragment: EventPopupDialogFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.trackImpression(0)
    }
}
