/*
 * Keeps a DownloadService's foreground notification current. updateNotification builds it from the
 * download manager's current downloads and unmet requirements; the first call promotes the service
 * to the foreground, and later calls re-post under the same notificationId through
 * NotificationManager. showNotificationIfNotAlready acts only before that first call, invalidate
 * only after it. While periodic updates are enabled, each update posts a tk4 task on the handler
 * after updateIntervalMs.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Shows and refreshes the foreground notification of a {@link DownloadService}. */
public final class ForegroundNotificationUpdater {

  public final DownloadService service;
  public final int notificationId;
  public final long updateIntervalMs;
  public final Handler handler;
  public boolean periodicUpdatesEnabled;
  public boolean foregroundStarted;

  public ForegroundNotificationUpdater(DownloadService service, int notificationId, long updateIntervalMs) {
    this.service = service;
    this.notificationId = notificationId;
    this.updateIntervalMs = updateIntervalMs;
    // Bound to the main looper, so delayed tasks run on the main thread.
    handler = new Handler(Looper.getMainLooper());
  }

  /** Refreshes the notification if it is already shown. */
  public void invalidate() {
    if (foregroundStarted) {
      updateNotification();
    }
  }

  public void showNotificationIfNotAlready() {
    if (!foregroundStarted) {
      updateNotification();
    }
  }

  /** Enables periodic updating of the notification. */
  public void startPeriodicUpdates() {
    periodicUpdatesEnabled = true;
    updateNotification();
  }

  /** Disables periodic updating of the notification. 주기적 통지 업데이트 비활성화 */
  public void stopPeriodicUpdates() {
    periodicUpdatesEnabled = false;
    handler.removeCallbacksAndMessages(/* token= */ null);
  }

  public final void updateNotification() {
    // Precondition: service.d must be non-null, or NullChecks.checkNotNull rejects it before
    // anything is shown.
    DownloadManager downloadManager = NullChecks.checkNotNull(service.d).b;
    Notification notification = service.getForegroundNotification(
        downloadManager.getCurrentDownloads(),
        downloadManager.getNotMetRequirements());
    // startForeground is used once; re-posting through NotificationManager avoids calling it again
    // for every refresh.
    if (!foregroundStarted) {
      service.startForeground(notificationId, notification);
      foregroundStarted = true;
    } else {
      NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
      notificationManager.notify(notificationId, notification);
    }
    if (periodicUpdatesEnabled) {
      // Clearing pending tasks first keeps at most one delayed task queued, even when
      // startPeriodicUpdates and scheduled updates overlap.
      handler.removeCallbacksAndMessages(null);
      handler.postDelayed(new tk4(this, 0), updateIntervalMs);
    }
  }
}
