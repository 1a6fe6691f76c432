/*
 * Handles the user info fetched before an event vote: it saves the fresh user info, works out how
 * many points the vote costs, and checks the balance that the event's point type uses. If the
 * check returns false, it opens either the vote dialog or the confirm dialog. The fragment's
 * bbrankDetail must already be loaded, because each branch reads it.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResVoteCnt;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.main.fragment.StarRankingFragment;

import java.util.List;

/**
 * The user info fetched before an event vote (case 1 of VoteResultObserver): with a fresh balance, checks the jelly the vote needs and opens the vote dialog or the confirm dialog.
 */
public final class EventVoteUserInfoObserver implements Observer {
    public final EventVoteDetailFragment fragment;
    /**
     * The target and group are not read here; they are passed on to whichever dialog opens.
     */
    public final BbrankData bbrankData;
    public final BbrankDetailRes.GroupItem selectedGroup;

    public EventVoteUserInfoObserver(EventVoteDetailFragment fragment, BbrankData bbrankData, BbrankDetailRes.GroupItem selectedGroup) {
        this.fragment = fragment;
        this.bbrankData = bbrankData;
        this.selectedGroup = selectedGroup;
    }

    @Override
    public final void onChanged(Object value) {
        final Res response = (Res) value;
        fragment.hideProgress();
        if (!fragment.showResponseDialog(response, null)) {
            // The user info is stored before any branch, so it is saved even when no dialog opens.
            UserInfoLoader.setUserInfo((UserInfoRes) response.result);
            // The cost falls back to 1 when the setting is not a number, including when it is
            // null.
            int votePoint = 1;
            try {
                votePoint = Integer.parseInt(fragment.bbrankDetail.bbrankVotePointSetting);
            } catch (NumberFormatException ignored) {

            }

            String bbrankUsePointType = fragment.bbrankDetail.bbrankUsePointType;
            // For type "2" the check uses heart jelly. For type "3" it uses star jelly, with 0 as
            // the third argument instead of 1. Any other type opens the confirm dialog with no
            // check.
            switch (bbrankUsePointType) {
                case "2":
                    if (((UserInfoRes) response.result).getNowPoint() == null) {
                        AppLog.debug("EventVoteDetailFragment res.result.getNowPoint is null");
                    } else if ("y".equalsIgnoreCase(fragment.bbrankDetail.bbrankVotePointUserInputYn)) {
                        int totalJelly = ((UserInfoRes) response.result).getHeartJelly() + ((UserInfoRes) response.result).getStarJelly() * 2;
                        if (!fragment.checkJellyBalance(totalJelly, votePoint, 1)) {
                            fragment.showVoteDialog(bbrankData, selectedGroup, (UserInfoRes) response.result, votePoint);
                        }
                    } else if (!fragment.checkJellyBalance(((UserInfoRes) response.result).getHeartJelly(), votePoint, 1)) {
                        fragment.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) response.result);
                    }
                    break;
                case "3":
                    // A null cash point only logs, and no dialog opens.
                    if (((UserInfoRes) response.result).getCashNowPoint() == null) {
                        AppLog.debug("EventVoteDetailFragment res.result.getCashNowPoint is null");
                    } else if ("y".equalsIgnoreCase(fragment.bbrankDetail.bbrankVotePointUserInputYn)) {
                        if (!fragment.checkJellyBalance(((UserInfoRes) response.result).getStarJelly(), votePoint, 0)) {
                            fragment.showVoteDialog(bbrankData, selectedGroup, (UserInfoRes) response.result, votePoint);
                        }
                    } else if (!fragment.checkJellyBalance(((UserInfoRes) response.result).getStarJelly(), votePoint, 0)) {
                        fragment.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) response.result);
                    }
                    break;
                default:
                    fragment.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) response.result);
                    break;
            }
        }
    }
}
