/*
 * Handles a tap on a product's refund guide in ChargingPaidFragment. When the fragment's purchase
 * state is ABUSE02, it shows the refund-abuse penalty dialog for the fragment's pending product.
 * In every other state it shows the withdrawal guide for the tapped product.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.view.View;

import unnamed.ClickListener;
import unnamed.PurchaseState;

public final class RefundGuideClickListener extends ClickListener {

    public final ChargingPaidFragment fragment;
    public final ChargingPaidFragment.ProductAdapter.ProductItem productItem;

    public RefundGuideClickListener(ChargingPaidFragment fragment, ChargingPaidFragment.ProductAdapter.ProductItem productItem) {
        this.fragment = fragment;
        this.productItem = productItem;
    }

    @Override
    public void onOneClick(View v) {
        // The state is read at the moment of the click, not when the listener is built, so it
        // follows later changes in the fragment.
        if (fragment.purchaseState == PurchaseState.ABUSE02) {
            new RefundAbusePenaltyDialogFragment(fragment.pendingProductId)
                    .show(fragment.getParentFragmentManager(), "RefundAbusePenaltyDialogFragment");
        } else {
            new WithdrawalGuideDialogFragment(productItem.getProduct())
                    .show(fragment.getParentFragmentManager(), "ChargingPaidFragment");
        }
    }
}
