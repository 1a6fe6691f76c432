/*
 * Binder interface for notify and cancel calls keyed by package name, id and tag, each able to
 * fail with RemoteException.
 */
package unnamed;

import android.app.Notification;
import android.os.IInterface;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    int VERSION = 1;
    /**
     * Built at class load by turning each '$' into '.', which gives
     * "android.support.v4.app.INotificationSideChannel".
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    void cancel(String packageName, int id, String tag) throws RemoteException;

    void cancelAll(String packageName) throws RemoteException;

    int getInterfaceVersion() throws RemoteException;

    void notify(String packageName, int id, String tag, Notification notification) throws RemoteException;
}
