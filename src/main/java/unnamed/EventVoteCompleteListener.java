/*
 * Turns the choice made in EventVoteDetailFragment's vote dialog into a vote request. The
 * fragment, the voted item, its group and the user info are kept as Object fields and cast back on
 * completion. The listener checks the network, totals the chosen points per type into an
 * EventVoteInfo, and sends the vote with the picked count and point list. EventVoteResultObserver
 * then handles the answer, using the event's point setting.
 */
package unnamed;

import inc.selsaren.passicon.models.BbrankData;
import inc.selsaren.passicon.models.EventVoteInfo;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.BbrankVoteReq;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.models.api.model.VotePointInfo;
import inc.selsaren.passicon.ui.main.dialogfragment.VoteCompleteListener;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;

import java.util.List;

/**
 * Kind 4 of the merged CallbackHolder3: the vote dialog of EventVoteDetailFragment is done; sends the vote.
 */
public final class EventVoteCompleteListener implements VoteCompleteListener {
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public EventVoteCompleteListener(final EventVoteDetailFragment target, final BbrankDetailRes.GroupItem first, final BbrankData second, final UserInfoRes third) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onVoteComplete(final List list, final int voteValue, final int extra) {
        final EventVoteDetailFragment eventVoteDetailFragment = (EventVoteDetailFragment) this.target;
        final BbrankDetailRes.GroupItem data = (BbrankDetailRes.GroupItem) this.first;
        final BbrankData bbrankData = (BbrankData) this.second;
        final UserInfoRes user = (UserInfoRes) this.third;
        // When the network check reports a problem, nothing is sent and no progress is shown.
        if (eventVoteDetailFragment.checkAndShowNetworkStatus()) {
            return;
        }
        eventVoteDetailFragment.showProgress();
        final BbrankDetailRes detail;
        // Java evaluates arguments left to right, so detail holds the fragment's bbrankDetail
        // before its bbrankUsePointType is read; both point amounts start at zero and are filled
        // from the list below.
        final EventVoteInfo eventVoteInfo = new EventVoteInfo(data, detail = eventVoteDetailFragment.bbrankDetail, bbrankData, detail.bbrankUsePointType, 0, 0, user);
        // Type "3" sets the star amount and "2" the heart amount; other types change neither, and
        // a later entry of the same type replaces an earlier one. Example: [("2", 10), ("3", 5)]
        // gives heart 10 and star 5.
        for (final VotePointInfo votePointInfo : (List<VotePointInfo>) list) {
            final String usePointType = votePointInfo.getUsePointType();
            switch (usePointType) {
                case "3": {
                    eventVoteInfo.setUseStarJelly(votePointInfo.getUsePoint());
                    continue;
                }
                case "2": {
                    eventVoteInfo.setUseHeartJelly(votePointInfo.getUsePoint());
                    continue;
                }
            }
        }
        // Unlike the confirm dialog's single vote, the count sent is the dialog's voteValue as
        // text, with the point list attached.
        final androidx.lifecycle.LiveData result = ApiClient.getInstance().bbRankVote(new BbrankVoteReq(eventVoteDetailFragment.bbrankDetail.bbrankSeq, data.bbrankDetailSeq, bbrankData.group.bbrankDetailGroupSeq, String.valueOf(voteValue), list));
        final String bbrankVotePointSetting = eventVoteDetailFragment.bbrankDetail.bbrankVotePointSetting;
        result.observe(eventVoteDetailFragment, new EventVoteResultObserver(eventVoteDetailFragment, bbrankVotePointSetting, eventVoteInfo));
    }
}
