package unnamed;

import android.app.Notification;
import android.app.Service;
import androidx.media3.common.util.Log;

public abstract class ForegroundServiceHelper {
    public static void startForeground(Service service, int i, Notification notification, int i2, String str) {
        try {
            service.startForeground(i, notification, i2);
        } catch (RuntimeException e) {
            Log.e("Util", "The service must be declared with a foregroundServiceType that includes " + str);
            throw e;
        }
    }
}
