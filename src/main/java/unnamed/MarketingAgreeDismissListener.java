/*
 * On dismissal of an item, runs the base class's handling first and then dismisses the held
 * marketing agreement dialog fragment.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.dialogfragment.MarketingAgreeDialogFragment;

public final class MarketingAgreeDismissListener extends DismissCallbackBase<DismissibleItem> {
    public final MarketingAgreeDialogFragment fragment;

    public MarketingAgreeDismissListener(MarketingAgreeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismissed(DismissibleItem item, int type) {
        super.onDismissed(item, type);
        fragment.dismiss();
    }
}
