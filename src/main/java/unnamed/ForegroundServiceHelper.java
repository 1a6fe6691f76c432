/*
 * Promotes a service to the foreground with a given service type, logging which type must be
 * declared when the platform call throws.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import androidx.media3.common.util.Log;

public abstract class ForegroundServiceHelper {
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType, String foregroundServiceTypeName) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (RuntimeException e) {
            Log.e("Util", "The service must be declared with a foregroundServiceType that includes " + foregroundServiceTypeName);
            // Rethrows after logging so the caller still sees the original failure.
            throw e;
        }
    }
}
