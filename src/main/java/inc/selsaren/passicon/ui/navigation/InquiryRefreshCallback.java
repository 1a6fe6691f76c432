/*
 * Hands the satisfaction dialog's refresh request to the inquiry detail screen: each refreshData
 * call runs refreshInquiry on the activity it was built with, so that screen reloads its inquiry.
 */
package inc.selsaren.passicon.ui.navigation;

import inc.selsaren.passicon.util.InquirySatisfactionDialog;

public final class InquiryRefreshCallback implements InquirySatisfactionDialog.InquirySatisfactionCallback {
    public final InquiryDetailActivity activity;

    public InquiryRefreshCallback(InquiryDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void refreshData() {
        this.activity.refreshInquiry();

    }
}
