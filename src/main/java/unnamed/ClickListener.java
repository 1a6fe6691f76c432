package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes on one click at a time: a click within MIN_INTERVAL of the last one
 * passed on is dropped.
 */
public abstract class ClickListener implements View.OnClickListener {
    public static final long MIN_INTERVAL = 500L;
    private long lastClickTime;

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onOneClick(view);
    }

    public abstract void onOneClick(View view);
}
