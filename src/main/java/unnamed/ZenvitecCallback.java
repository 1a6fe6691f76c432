package unnamed;

import android.widget.Toast;

import inc.selsaren.passicon.ui.navigation.fragment.StoreFreeFragment;
import inc.selsaren.passicon.util.helper.ADHelper;

/**
 * What StoreFreeFragment hears when the Zenvitec rewards hub is opened (body as the older ChargingFreeFragment's
 * ZenvitecOfferwallListener): a failure shows the Tapjoy error text, success needs no UI change.
 */
public final class ZenvitecCallback implements ADHelper.IOfferwallShowCallback {
    public final StoreFreeFragment fragment;

    public ZenvitecCallback(StoreFreeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(ADHelper.ResultError result) {
        if (fragment.isUnavailable()) {
            return;
        }
        Toast.makeText(fragment.getContext(), fragment.getString(StringIds.tapjoy_error_toast), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
        if (fragment.isUnavailable()) {
            return;
        }
    }
}
