/*
 * Turns a raw Android service binding into a tabs-client callback. The binder is wrapped with
 * CustomTabsServiceStub.asInterface and combined with the component name and a stored context into
 * a ConnectedTabsClient, which subclasses receive.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    @Nullable
    private Context mApplicationContext;

    @Nullable
    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    public abstract void onCustomTabsServiceConnected(@NonNull ComponentName componentName, @NonNull TabsClient tabsClient);

    /**
     * Final, so subclasses see a connection only through onCustomTabsServiceConnected.
     */
    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        Context context = this.mApplicationContext;
        // setApplicationContext must run before the service binds; if it has not, an illegal-state
        // error is raised and no client is built.
        if (context != null) {
            onCustomTabsServiceConnected(componentName, new ConnectedTabsClient(CustomTabsServiceStub.asInterface(iBinder), componentName, context));
        } else {
            MultiRoleAdapter.throwIllegalState("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
    }

    public void setApplicationContext(@NonNull Context context) {
        this.mApplicationContext = context;
    }
}
