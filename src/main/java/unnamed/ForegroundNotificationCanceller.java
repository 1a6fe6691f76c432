/*
 * Runnable that, when run, calls cancel with the stored notification id on the f field of the
 * given SystemForegroundService; both values are fixed at construction.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotificationCanceller implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public ForegroundNotificationCanceller(final SystemForegroundService service, final int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        this.service.f.cancel(this.notificationId);
    }
}
