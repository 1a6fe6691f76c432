/*
 * Turns a user info answer into vote certificates for VoteDetailFragment. The nickname from the
 * answer is copied into one VoteCertificateItem per contribution, and the number of items decides
 * which dialog opens. The contributions are the list passed in at construction and are read only
 * when the answer arrives. Both dialogs go on the fragment's child fragment manager.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.ContributionVO;
import inc.selsaren.passicon.ui.main.dialogfragment.SelectCandidateDialogFragment;
import inc.selsaren.passicon.ui.main.vote.VoteCertificateDialogFragment;
import inc.selsaren.passicon.ui.main.vote.VoteCertificateItem;
import inc.selsaren.passicon.ui.main.vote.VoteDetailFragment;
import kotlin.collections.CollectionsKt;

/**
 * The vote certificate button's user info answer (the VoteDetailFragment case of DispatchCallback.onResult): a null
 * result or nickname shows a retry bar; otherwise each contribution becomes a certificate item with the user's
 * nickname, one item opens its certificate, several open the candidate selection.
 */
public final class VoteCertificateUserInfoCallback implements UserInfoCallback {
    public final VoteDetailFragment fragment;
    public final List<ContributionVO> contributions;

    public VoteCertificateUserInfoCallback(VoteDetailFragment fragment, List<ContributionVO> contributions) {
        this.fragment = fragment;
        this.contributions = contributions;
    }

    @Override
    public void onResult(UserInfoRes result) {
        // A null result and a result without a nickname both reach the retry snackbar in the else
        // branch.
        String nickName = result != null ? result.getNickName() : null;
        if(nickName != null) {
            // The list is sized to the contribution count. An empty contribution list makes no
            // items, so the else branch below opens the selection dialog with an empty list.
            ArrayList<VoteCertificateItem> items = new ArrayList<>(contributions.size());
            for(ContributionVO contributionVO: contributions) {
                items.add(
                        new VoteCertificateItem(nickName, contributionVO.getContest_name(),
                                contributionVO.getImage_path_profile(), contributionVO.getCandidate_name(),
                                contributionVO.getCandidate_desc(), contributionVO.getVote_contribution(),
                                contributionVO.getMy_use_count_aggr(), contributionVO.getMy_use_point_aggr(),
                                contributionVO.getDsp_vote_dt(), contributionVO.getBg_color())
                );
            }
            // Exactly one item skips the selection step. For example, one contribution opens its
            // certificate directly, while two or more open SelectCandidateDialogFragment with a
            // VoteDetailListener on the fragment as its listener.
            if(items.size() == 1) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                VoteCertificateDialogFragment.Companion.show(childFragmentManager, CollectionsKt.first(items));
            }else {
                // The dialog's class name is used as its fragment tag.
                new SelectCandidateDialogFragment(
                        items, new VoteDetailListener(fragment)).show(fragment.getChildFragmentManager(),
                        SelectCandidateDialogFragment.class.getName());
            }
        }else {
            // The snackbar is anchored on the binding's root, so the fragment's binding must still
            // exist when the answer arrives.
            Snackbar.make(fragment.getBinding().getRoot(),
                    fragment.getString(StringResources.network_error_retry), Snackbar.LENGTH_SHORT).show();
        }
    }
}
