/*
 * Applies billing results for the paid charging screen to its fragment's views: the banner list,
 * the cash product list, load failures and a successful charge. Every handler except onRemainEnd
 * first checks that the fragment is not finishing, detached or being removed, so a callback that
 * arrives after the screen has gone does not touch its binding.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.app.Activity;
import android.view.View;

import inc.selsaren.passicon.models.api.CashPointMngV2Req;
import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.CashProductVO;

import java.util.List;

import unnamed.AppLog;
import unnamed.BillingHelper;
import unnamed.ChargingPaidListener;

public final class ChargingPaidCallback implements ChargingPaidListener {
    public final ChargingPaidFragment fragment;

    public ChargingPaidCallback(ChargingPaidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerList(List<? extends BannerVO> list) {
        if (!fragment.isFinishing() && !fragment.isDetached() && !fragment.isRemoving()) {
            // A null or empty list hides the banner instead of showing an empty one.
            if (list != null && !list.isEmpty()) {
                fragment.getBinding().adBanner.setVisibility(View.VISIBLE);
                fragment.getBinding().adBanner.setList(list);
            } else {
                fragment.getBinding().adBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCashProductList(List<CashProductVO> list) {
        if (!fragment.isFinishing() && !fragment.isDetached() && !fragment.isRemoving()) {
            fragment.hideProgress();
            // Switches from the not-in-service panel to the content area before the adapter gets
            // the list.
            fragment.getBinding().flNotService.setVisibility(View.GONE);
            fragment.getBinding().nsContents.setVisibility(View.VISIBLE);
            fragment.getProductAdapter().setProductList(list);
        }
    }

    @Override
    public void onFailed(BillingHelper.BillingError billingError) {
        if (!fragment.isFinishing() && !fragment.isDetached() && !fragment.isRemoving()) {
            fragment.hideProgress();
            // Logs the error, then shows a dialog built from the same billing error.
            AppLog.error("requestCachProductList - " + billingError);
            fragment.showLoadProductsErrorDialog(billingError);
        }
    }

    @Override
    public void onRemainEnd() {
        // Keeps the interface's default behaviour for this event.
        ChargingPaidListener.super.onRemainEnd();
    }

    @Override
    public void onSuccessCharging(CashPointMngV2Req cashPointMngV2Req) {
        if (!fragment.isFinishing() && !fragment.isDetached() && !fragment.isRemoving()) {
            fragment.hideProgress();
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // -1 equals Activity.RESULT_OK, which reports the successful charge to the calling
                // activity; the step is skipped when the fragment has no activity.
                activity.setResult(-1);
            }
        }
    }
}
