/*
 * Drops any click that comes less than one second after the last accepted one and passes the rest
 * to onOneClick.
 */
package inc.selsaren.passicon.util;

import android.view.View;

public abstract class OnOneClickListener implements View.OnClickListener {

    private static final long CLICK_DELAY = 1000;
    private long lastClickTime;

    public abstract void onOneClick(View v);

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Dropped clicks leave lastClickTime unchanged, so clicks at 0, 600 and 1100 ms run, skip,
        // run.
        if (currentTime - lastClickTime < CLICK_DELAY) return;
        lastClickTime = currentTime;
        onOneClick(v);
    }
}
