/*
 * Handles the answer to an event vote sent by either vote listener. Known failure codes are
 * checked in a fixed order, each with its own message; any other error goes to the fragment's
 * general response dialog. On success, a toast reports the remaining votes according to the
 * event's limit rules and the vote is logged to analytics with that count. The activity result is
 * then set, the detail reloads and the after-vote popup opens.
 */
package unnamed;

import android.text.TextUtils;
import android.app.Activity;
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
 * The event vote's answer (case 0 of VoteResultObserver): hides the progress; known codes get their message, success a remaining-count toast, analytics, a reload and the after-vote popup.
 */
public final class EventVoteResultObserver implements Observer {
    public final EventVoteDetailFragment fragment;
    /**
     * Holds the event's vote point setting as passed by both callers; an empty value picks the
     * remaining-count toast without checking the limit flag.
     */
    public final String msg;
    public final EventVoteInfo vote;

    public EventVoteResultObserver(EventVoteDetailFragment fragment, String msg, EventVoteInfo vote) {
        this.fragment = fragment;
        this.msg = msg;
        this.vote = vote;
    }

    @Override
    public final void onChanged(Object value) {
        final Res res = (Res) value;
        fragment.hideProgress();
        // Codes 4300, 4302, 4305 and 4307 show a notice; 4304 offers a charge button and logs the
        // charge prompt. Only the first matching code acts.
        if (fragment.checkResponseCode(res, "4300")) {
            fragment.showMessage(fragment.getString(StringResources.not_vote_period), fragment.getString(StringResources.btn_ok), null, null);
        } else if (fragment.checkResponseCode(res, "4302")) {
            Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.input_point_over_1), Toast.LENGTH_SHORT).show();
        } else if (fragment.checkResponseCode(res, "4304")) {
            fragment.showMessage(fragment.getString(StringResources.vote_short_jelly), fragment.getString(StringResources.photo_buy_popup_gochargebtn), new ChargeClickListener(fragment), fragment.getString(StringResources.btn_close));
            AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);
        } else if (fragment.checkResponseCode(res, "4305")) {
            fragment.showMessage(fragment.getString(StringResources.over_vote_count), fragment.getString(StringResources.btn_ok), null, null);
        } else if (fragment.checkResponseCode(res, "4307")) {
            fragment.showMessage(fragment.getString(StringResources.over_vote_count_per_day), fragment.getString(StringResources.btn_ok), null, null);
        } else if (!fragment.showResponseDialog(res, null)) {
            // With an empty point setting, or a non-empty one and limit flag "Y", limit type "2"
            // reports today's remaining count and any other type the period's. A non-empty setting
            // without "Y" shows a plain success message. Example: setting "", limit type "2" and 3
            // remaining give the today message with "3".
            if (TextUtils.isEmpty(msg)) {
                if (TextUtils.equals("2", fragment.bbrankDetail.bbrankLimitType)) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_today, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_period, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                }
            } else if ("Y".equalsIgnoreCase(fragment.bbrankDetail.bbrankLimitYn)) {
                if ("2".equalsIgnoreCase(fragment.bbrankDetail.bbrankLimitType)) {
                    Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_today, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success_period, String.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(fragment.getActivity(), fragment.getString(StringResources.vote_success), Toast.LENGTH_SHORT).show();
            }
            // The analytics event carries the vote info built by the caller plus the remaining
            // count from the response.
            AnalyticsTracker.INSTANCE.track("service_log_event_vote", ShareDataMapper.INSTANCE.transferEventVote(vote, Integer.valueOf(((ResVoteCnt) res.result).remainingVoteCnt)));
            // RESULT_OK tells the caller a vote was cast before the
            // detail reloads.
            fragment.getActivity().setResult(Activity.RESULT_OK);
            // Reloads the detail for the fragment's board sequence, then shows the after-vote
            // popup on the fragment's activity.
            fragment.loadDetail(fragment.boardSeq);
            LightPopupAds.showLightPopupAfterVote(fragment.requireActivity());
        }
    }
}
