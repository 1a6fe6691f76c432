/*
 * Reacts to a user-info response fetched before a vote. A missing response or result shows a
 * network toast. Otherwise, unless the fragment's response dialog takes over, the user's holdings
 * are updated and a vote is prepared. For group codes 2 and 3 the jelly balances are first
 * compared with lastRankPosition, and a charge prompt replaces the vote when they fall short. The
 * vote dialog then opens only while the fragment still has a manager and is available.
 */
package unnamed;

import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.main.dialogfragment.VoteDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;
import inc.selsaren.passicon.util.helper.VoteHelper;

public final class VoteObserver implements Observer {
    public final StarRankingFragment fragment;
    public final VoteListInfoVO voteListInfo;

    public VoteObserver(StarRankingFragment fragment, VoteListInfoVO voteListInfo) {
        this.fragment = fragment;
        this.voteListInfo = voteListInfo;
    }

    public void onChanged(@Nullable Res<UserInfoRes> resource) {
        if (resource == null || resource.result == null) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(StringResources.dlg_network_text), Toast.LENGTH_SHORT).show();
        } else {
            // showResponseDialog returning true means it handled the response, and nothing else
            // happens here.
            if (!fragment.showResponseDialog(resource, null)) {

                // 처리 성공시에만 보유별 갱신
                UserInfoLoader.setUserInfo(resource.result);

                // 순위보다 보유 젤리가 적은 경우 충전 유도
                if ("2".equalsIgnoreCase(fragment.pendingGroupCode)) {
                    // Group 2 prompts only when both checks fail. With lastRankPosition 10, 8
                    // heart and 4 star jelly, 8 < 10 and 8 < 10, so the prompt shows; with 5 star
                    // jelly, 10 is not below 10 and the vote goes ahead.
                    if (resource.result.getHeartJelly() < fragment.lastRankPosition) {
                        if (resource.result.getStarJelly() * 2 < fragment.lastRankPosition) {
                            AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
                            CommonUtils.showDialog(fragment.requireActivity(), fragment.getString(StringResources.vote_short_jelly),
                                    fragment.getString(StringResources.photo_buy_popup_gochargebtn), fragment.getString(StringResources.btn_close), new ChargeDialogListener(this));
                            return;
                        }
                    }
                } else if ("3".equalsIgnoreCase(fragment.pendingGroupCode)) {
                    // Group 3 compares star jelly alone, with no doubling.
                    if (resource.result.getStarJelly() < fragment.lastRankPosition) {
                        AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
                        CommonUtils.showDialog(fragment.requireActivity(), fragment.getString(StringResources.vote_short_jelly),
                                fragment.getString(StringResources.photo_buy_popup_gochargebtn), fragment.getString(StringResources.btn_close), new ChargeDialogListener(this));
                        return;
                    }
                }

                // The vote dialog is skipped silently when the fragment has no manager or is
                // unavailable.
                if (fragment.getFragmentManager() == null || fragment.isUnavailable()) {
                    // 예외 - 창이 종료된 상황이면
                } else {
                    int dlgGroupType = VoteHelper.getVoteType(fragment.lastVoteType, "0", fragment.pendingGroupCode);

                    String starNm = "";
                    String grpNm = "";

                    // For voteRankType 4, cateNm is the second name. Otherwise starType 1 pairs
                    // star and group names, and any other starType pairs group and company names.
                    if (CommonUtils.equalsIgnoreCase(fragment.voteRankType, "4")) {
                        starNm = "1".equals(voteListInfo.starType) ? voteListInfo.starNm : voteListInfo.grpNm;
                        grpNm = voteListInfo.cateNm;
                    } else {
                        starNm = "1".equals(voteListInfo.starType) ? voteListInfo.starNm : voteListInfo.grpNm;
                        grpNm = "1".equals(voteListInfo.starType) ? voteListInfo.grpNm : voteListInfo.comNm;
                    }

                    // The count passed is pendingCount minus selectedPosition. The submit listener
                    // receives the chosen names and the response.
                    VoteDialogFragment.show(fragment.getChildFragmentManager(),
                            dlgGroupType,
                            resource.result.getStarJelly(), resource.result.getHeartJelly(),
                            fragment.lastRankPosition, fragment.pendingCount - fragment.selectedPosition,
                            starNm, grpNm,
                            voteListInfo.thumImgFullPath,
                            new VoteSubmitListener(this, voteListInfo, starNm, grpNm, resource));
                }
            }
        }
    }

    @Override
    public void onChanged(@Nullable Object value) {
        // Bridges the raw Observer interface to the typed handler by casting; a null value passes
        // through and reaches the network toast.
        onChanged((Res) value);
    }
}
