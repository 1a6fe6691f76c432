/*
 * Deferred call that hands one FiveAdNative.LoadImageCallback to one of four static FiveAdNative
 * methods, chosen by the action code fixed at construction.
 */
package unnamed;

import com.five_corp.ad.FiveAdNative;

public final class LoadImageRunnable implements Runnable {
    public final int action;
    public final FiveAdNative.LoadImageCallback callback;

    public LoadImageRunnable(FiveAdNative.LoadImageCallback loadImageCallback, int action) {
        this.action = action;
        this.callback = loadImageCallback;
    }

    @Override
    public final void run() {
        int action = this.action;
        FiveAdNative.LoadImageCallback loadImageCallback = this.callback;
        // Codes 0, 1 and 2 select a, b and c; any other code, such as 3 or -1, falls through to d.
        switch(action) {
            case 0: {
                FiveAdNative.a(loadImageCallback);
                return;
            }
            case 1: {
                FiveAdNative.b(loadImageCallback);
                return;
            }
            case 2: {
                FiveAdNative.c(loadImageCallback);
                return;
            }
            default: {
                FiveAdNative.d(loadImageCallback);
            }
        }
    }
}
