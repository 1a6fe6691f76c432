/*
 * Handles two events for one VoteDetailFragment: a pull-to-refresh turns off the refresh spinner
 * and reloads the vote info, and a candidate selection opens the certificate dialog for the chosen
 * item.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.ui.main.vote.VoteCertificateDialogFragment;
import inc.selsaren.passicon.ui.main.vote.VoteCertificateItem;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;

public final class VoteDetailListener implements CandidateSelectListener, SwipeRefreshLayout.OnRefreshListener {
    public final VoteDetailFragment fragment;

    public VoteDetailListener(VoteDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        VoteDetailFragment.Companion factory = VoteDetailFragment.Companion;
        VoteDetailFragment detail = this.fragment;
        // The spinner is switched off before loadVoteInfo(true) starts the reload.
        detail.getBinding().srRefresh.setRefreshing(false);
        detail.loadVoteInfo(true);
    }

    @Override
    public void onSelected(int position, VoteCertificateItem certificate) {
        VoteDetailFragment.Companion factory = VoteDetailFragment.Companion;
        VoteCertificateDialogFragment.Companion companion = VoteCertificateDialogFragment.Companion;
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // Showing through the child fragment manager ties the dialog to this fragment rather than
        // to its activity.
        companion.show(childFragmentManager, certificate);
    }
}
