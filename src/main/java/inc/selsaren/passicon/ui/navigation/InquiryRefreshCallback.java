package inc.selsaren.passicon.ui.navigation;

import unnamed.SatisfactionCallback;

/**
 * Forwards a satisfaction refresh so the inquiry detail reloads.
 */
public final class InquiryRefreshCallback implements SatisfactionCallback {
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
