package unnamed;

import android.widget.Toast;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import inc.selsaren.passicon.util.helper.ADHelper;

/**
 * What StoreFreeFragment hears from the offerwall it opened (body as the older ChargingFreeFragment's offerwall
 * callback): the progress is hidden either way, a failure also shows the Tapjoy error text. The offerwall callback
 * can arrive after the fragment is gone, so the UI is touched only while it is still available.
 */
public final class OfferwallClickListener implements ADHelper.IOfferwallShowCallback {
    public final StoreFreeFragment fragment;

    public OfferwallClickListener(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(ADHelper.ResultError result) {
        if (fragment.isUnavailable()) {
            return;
        }
        fragment.hideProgress();
        Toast.makeText(fragment.getContext(), fragment.getString(StringIds.tapjoy_error_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        if (fragment.isUnavailable()) {
            return;
        }
        fragment.hideProgress();
    }
}
