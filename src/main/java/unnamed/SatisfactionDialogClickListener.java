package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity;
import inc.selsaren.passicon.ui.navigation.InquiryRefreshCallback;
import inc.selsaren.passicon.util.InquirySatisfactionDialog;

/**
 * Click on the satisfaction area of an inquiry's satisfaction row: shows the rating dialog for this inquiry;
 * a rating sent reloads the inquiry (InquiryRefreshCallback).
 */
public final class SatisfactionDialogClickListener implements View.OnClickListener {
    public final InquiryDetailActivity activity;

    public SatisfactionDialogClickListener(InquiryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InquirySatisfactionDialog dialog = new InquirySatisfactionDialog(this.activity, this.activity.getInquirySeq());
        dialog.setInquirySatisfactionCallback(new InquiryRefreshCallback(this.activity));
        dialog.show();
    }
}
