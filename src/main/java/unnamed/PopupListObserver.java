/*
 * Sorts the start-up popup list into event popups and a policy notice, and shows each one whose
 * stored check does not match it for today. Whatever the response, MainActivity then sets up user
 * info and the marketing popup and handles the launch intent.
 */
package unnamed;

import androidx.lifecycle.Observer;
import inc.selsaren.passicon.models.api.GetBoardListRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.NoticeListVO;
import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.main.fragment.EventPopupDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.PolicyNoticeDialogFragment;
import java.util.ArrayList;
import java.util.List;

/**
 * Case 6 of the merged ResponseObserver: the popup list MainActivity asks for at start (getPopUpList): event and policy popups, then user info and the launch intent.
 */
public final class PopupListObserver implements Observer<Object> {
    public final MainActivity target;

    public PopupListObserver(MainActivity target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object res) {
        MainActivity mainActivity = this.target;
        Res response = (Res) res;
        mainActivity.hideProgress();
        if (!mainActivity.showResponseDialog(response, null)) {
            List<NoticeListVO> rankList = ((GetBoardListRes) response.result).rankList;
            // Both lists belong to MainActivity and are cleared first, so popups from an earlier
            // answer never carry over into this one.
            ArrayList<NoticeListVO> textPopups = mainActivity.pendingFragments;
            textPopups.clear();
            ArrayList<NoticeListVO> webPopups = mainActivity.fragmentCache;
            webPopups.clear();
            if (rankList != null && !rankList.isEmpty()) {
                for (int index = 0; index < rankList.size(); index++) {
                    // Type "1" entries are text popups, and only the first of them is kept; every
                    // other entry, including one with a null type, is a web popup. For example,
                    // types "1", "2", null, "1" give one text popup and two web popups.
                    if (rankList.get(index).popDetailType == null || !rankList.get(index).popDetailType.equalsIgnoreCase("1")) {
                        webPopups.add(rankList.get(index));
                    } else if (textPopups.size() == 0) {
                        textPopups.add(rankList.get(index));
                    }
                }
                if (!webPopups.isEmpty()) {
                    // All web popups are shown together as one dialog (kind 2), checked by the seq
                    // of the last entry; they are skipped when the stored check matches that seq
                    // and today.
                    String lastSeq = webPopups.get(webPopups.size() - 1).seq.toString();
                    if (!FlowPreferences.getInstance().getRankingEventCheckTimeSeqMillis().equalsSeqAndToday(lastSeq)) {
                        AppLog.debug("EventPopupWeb & EventPopupWebImage DialogFragment.show");
                        EventPopupDialogFragment.show(webPopups, 2, mainActivity.getSupportFragmentManager());
                    }
                }
                if (!textPopups.isEmpty() && !FlowPreferences.getInstance().getRankingEventTextCheckTimeSeqMillis().equalsSeqAndToday(textPopups.get(0).seq.toString())) {
                    AppLog.debug("EventPopupText DialogFragment.show");
                    EventPopupDialogFragment.show(textPopups, 1, mainActivity.getSupportFragmentManager());
                }
            }
            // Only the first normal entry becomes the policy notice, checked against its own
            // stored value.
            List<NoticeListVO> normalList = ((GetBoardListRes) response.result).normalList;
            if (normalList != null && !normalList.isEmpty()) {
                if (!FlowPreferences.getInstance().getRankingTextCheckTimeSeqMillis().equalsSeqAndToday(normalList.get(0).seq.toString())) {
                    PolicyNoticeDialogFragment.Companion.show(normalList.get(0), mainActivity.getSupportFragmentManager());
                }
            }
            mainActivity.setUserInfoAndShowMarketingPopUp();
            mainActivity.handleLinkOrPushIntent(mainActivity.getIntent());
            return;
        }
        // When the response was shown as a dialog, start-up still continues here, just without any
        // popup.
        mainActivity.setUserInfoAndShowMarketingPopUp();
        mainActivity.handleLinkOrPushIntent(mainActivity.getIntent());
        return;
    }
}
