/*
 * Runnable that runs one of two tracker actions: actionId 0 calls CommonImpressionTracker.a with
 * the tracker, and any other value calls b.
 */
package unnamed;

import droom.daro.ad.core.internal.CommonImpressionTracker;

public final class ImpressionRunnable implements Runnable {
    public final int actionId;
    public final CommonImpressionTracker tracker;

    public ImpressionRunnable(CommonImpressionTracker commonImpressionTracker, int i) {
        this.actionId = i;
        this.tracker = commonImpressionTracker;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        CommonImpressionTracker commonImpressionTracker = this.tracker;
        switch (i) {
            case 0:
                CommonImpressionTracker.a(commonImpressionTracker);
                return;
            // Every non-zero id, including negative ones, takes this branch.
            default:
                CommonImpressionTracker.b(commonImpressionTracker);
                return;
        }
    }
}
