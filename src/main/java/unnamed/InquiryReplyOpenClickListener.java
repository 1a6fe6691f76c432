package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity;
import inc.selsaren.passicon.ui.navigation.InquiryReplyActivity;

/**
 * Click on the reply area of an inquiry's satisfaction row: opens the reply screen for this inquiry; its
 * RESULT_OK reloads the inquiry (InquiryDetailActivity.onActivityResult).
 */
public final class InquiryReplyOpenClickListener implements View.OnClickListener {
    public final InquiryDetailActivity activity;

    public InquiryReplyOpenClickListener(InquiryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivityForResult(InquiryReplyActivity.Companion.getIntent(this.activity, this.activity.getInquirySeq()), this.activity.getRequestCode());
    }
}
