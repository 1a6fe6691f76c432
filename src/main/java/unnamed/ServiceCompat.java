/*
 * Starts a service in the foreground with a given service type, and logs a warning instead of
 * throwing when the platform refuses the start.
 */
package unnamed;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ServiceCompat {
   public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
      try {
         service.startForeground(id, notification, foregroundServiceType);
      } catch (ForegroundServiceStartNotAllowedException e) {
         WorkLogger.get().warning(SystemForegroundService.g, "Unable to start foreground service", e);
      }

   }
}
