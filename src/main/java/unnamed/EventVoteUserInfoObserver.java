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
    public final EventVoteDetailFragment fragment2;
    public final BbrankData bbrankData;
    public final BbrankDetailRes.GroupItem selectedGroup;

    public EventVoteUserInfoObserver(EventVoteDetailFragment fragment2, BbrankData bbrankData, BbrankDetailRes.GroupItem selectedGroup) {
        this.fragment2 = fragment2;
        this.bbrankData = bbrankData;
        this.selectedGroup = selectedGroup;
    }

    @Override
    public final void onChanged(Object obj) {
        final Res res2 = (Res) obj;
        fragment2.hideProgress();
        if (!fragment2.showResponseDialog(res2, null)) {
            // The cached user info is replaced first, so the balance checks below use the
            // fresh response.
            UserInfoLoader.setUserInfo((UserInfoRes) res2.result);
            // Falls back to 1 when the vote point setting is not a number.
            int votePoint = 1;
            try {
                votePoint = Integer.parseInt(fragment2.bbrankDetail.bbrankVotePointSetting);
            } catch (NumberFormatException ignored) {

            }

            String bbrankUsePointType = fragment2.bbrankDetail.bbrankUsePointType;
            switch (bbrankUsePointType) {
                case "2":
                    if (((UserInfoRes) res2.result).getNowPoint() == null) {
                        AppLog.debug("EventVoteDetailFragment res.result.getNowPoint is null");
                    } else if ("y".equalsIgnoreCase(fragment2.bbrankDetail.bbrankVotePointUserInputYn)) {
                        // Star jelly counts double here. For example, 10 heart and 5 star
                        // give 10 + 5*2 = 20.
                        int totalJelly = ((UserInfoRes) res2.result).getHeartJelly() + ((UserInfoRes) res2.result).getStarJelly() * 2;
                        if (!fragment2.checkJellyBalance(totalJelly, votePoint, 1)) {
                            fragment2.showVoteDialog(bbrankData, selectedGroup, (UserInfoRes) res2.result, votePoint);
                        }
                    } else if (!fragment2.checkJellyBalance(((UserInfoRes) res2.result).getHeartJelly(), votePoint, 1)) {
                        fragment2.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) res2.result);
                    }
                    break;
                case "3":
                    if (((UserInfoRes) res2.result).getCashNowPoint() == null) {
                        AppLog.debug("EventVoteDetailFragment res.result.getCashNowPoint is null");
                    } else if ("y".equalsIgnoreCase(fragment2.bbrankDetail.bbrankVotePointUserInputYn)) {
                        // Type "3" checks star jelly only and passes 0 as the third
                        // argument, where type "2" passes 1.
                        if (!fragment2.checkJellyBalance(((UserInfoRes) res2.result).getStarJelly(), votePoint, 0)) {
                            fragment2.showVoteDialog(bbrankData, selectedGroup, (UserInfoRes) res2.result, votePoint);
                        }
                    } else if (!fragment2.checkJellyBalance(((UserInfoRes) res2.result).getStarJelly(), votePoint, 0)) {
                        fragment2.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) res2.result);
                    }
                    break;
                default:
                    // Other point types go to confirmation with no balance check.
                    fragment2.showVoteConfirm(bbrankData, selectedGroup, (UserInfoRes) res2.result);
                    break;
            }
        }
    }
}
