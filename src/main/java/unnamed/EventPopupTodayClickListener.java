/*
 * Handles the "today" button of the event pop-up dialog. When the list is present, the today
 * checkbox is ticked and the dialog type is 1 or 2, it stores a notice's seq with the current time
 * in FlowPreferences. The dialog is dismissed afterwards on every path.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import inc.selsaren.passicon.models.SeqMillis;
import inc.selsaren.passicon.models.api.model.NoticeListVO;
import inc.selsaren.passicon.ui.main.fragment.EventPopupDialogFragment;

import java.util.ArrayList;

public final class EventPopupTodayClickListener extends ClickListener {

    public final EventPopupDialogFragment fragment;

    public EventPopupTodayClickListener(EventPopupDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        EventPopupDialogFragment dialog = this.fragment;

        // A null list skips the storing step but still dismisses.
        ArrayList<NoticeListVO> eventPopupList = dialog.getNoticeList();

        if (eventPopupList != null) {
            if (dialog.getBinding().cboxToday.isChecked()) {
                // Types other than 1 and 2 record nothing.
                switch (dialog.getType()) {
                    case 1:
                    case 2:
                        // Both branches read from the list, so an empty list throws. Image pop-ups record the last one, the one PopupListObserver checks.
                        if (Intrinsics.areEqual(eventPopupList.get(0).popDetailType, "1")) {
                            // For detail type "1" the first notice's seq goes to the text check
                            // slot.
                            FlowPreferences.getInstance().setRankingEventTextCheckTimeSeqMillis(new SeqMillis(String.valueOf(eventPopupList.get(0).seq), System.currentTimeMillis()));
                        } else {
                            // With three notices whose seqs are 5, 7 and 9, the stored text is
                            // "9".
                            String text = String.valueOf(eventPopupList.get(eventPopupList.size() - 1).seq);
                            FlowPreferences.getInstance().setRankingEventCheckTimeSeqMillis(new SeqMillis(text, System.currentTimeMillis()));
                        }
                        break;
                }
            }
        }
        // Dismissal runs last on every path, including when the checkbox is unticked.
        dialog.dismiss();
    }
}
