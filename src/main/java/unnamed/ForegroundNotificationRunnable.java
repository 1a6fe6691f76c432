/*
 * Promotes the given service to the foreground with a notification and picks the call by Android
 * API level. From 31 up it uses the API 31 helper, on 29 and 30 the API 29 helper, and otherwise
 * the two-argument Service.startForeground, which takes no type, so foregroundServiceType is
 * ignored below 29.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotificationRunnable implements Runnable {

    public final SystemForegroundService service;

    public final int startId;

    public final Notification notification;

    public final int foregroundServiceType;

    public ForegroundNotificationRunnable(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public void run() {
        final int startId = this.startId;
        final Notification notification = this.notification;
        final Service service = this.service;
        final int foregroundServiceType = this.foregroundServiceType;
        // Checks run from the highest level down, so each device takes the newest path it
        // supports.
        if (Build.VERSION.SDK_INT >= 31) {
            ForegroundServiceApi31.startForeground(service, startId, notification, foregroundServiceType);
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            ForegroundServiceApi29.startForeground(service, startId, notification, foregroundServiceType);
        }
        else {
            service.startForeground(startId, notification);
        }
    }
}
