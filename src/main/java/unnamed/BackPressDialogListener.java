package unnamed;

import android.content.DialogInterface;

import inc.selsaren.passicon.ui.navigation.InquiryHomeActivity;

/**
 * The "move" button of InquiryHomeActivity's discard prompt for an unsent inquiry: kind 0 (back
 * press) leaves the screen, kind 1 (a tap on the list tab) drops the draft and shows the list tab.
 */
public final class BackPressDialogListener implements DialogInterface.OnClickListener {
    public final InquiryHomeActivity activity;
    public final int kind;

    public BackPressDialogListener(InquiryHomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which != DialogInterface.BUTTON_POSITIVE) return;
        if (kind == 0) {
            activity.finish();
        } else {
            activity.getInquiryFragment().clearData();
            activity.getBinding().pager.setCurrentItem(1);
        }
    }
}
