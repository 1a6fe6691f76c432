/*
 * Holds a scroll callback, a percentage and a bundle so the notification can run later as a
 * Runnable. Whatever the kind value, run calls onGreatestScrollPercentageIncreased with the stored
 * percentage and bundle.
 */
package unnamed;

import android.os.Bundle;

public final class GreatestScrollRunnable implements Runnable {
    public final int kind;
    public final Bundle args;
    public final ScrollEventCallback listener;
    public final int percentage;

    public GreatestScrollRunnable(ScrollEventCallback scrollEventCallback, int percentage, Bundle bundle, int kind) {
        this.kind = kind;
        this.listener = scrollEventCallback;
        this.percentage = percentage;
        this.args = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 takes the first branch and any other value, e.g. 1, takes the default; both
        // branches pass the same fields.
        switch (this.kind) {
            case 0:
                ScrollEventCallback scrollEventCallback = this.listener;
                Bundle bundle = this.args;
                int percent = this.percentage;
                scrollEventCallback.onGreatestScrollPercentageIncreased(percent, bundle);
                break;
            default:
                ScrollEventCallback defaultCallback = this.listener;
                Bundle defaultBundle = this.args;
                int defaultPercent = this.percentage;
                defaultCallback.onGreatestScrollPercentageIncreased(defaultPercent, defaultBundle);
                break;
        }
    }
}
