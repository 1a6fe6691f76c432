/*
 * Wraps one ContentProviderClient that is acquired when the object is built and held until close.
 * A query returns null when no client was obtained or when the remote call throws RemoteException;
 * that exception is logged under the tag FontsProvider.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ProviderQueryClient implements ContentQueryWrapper {
    @Nullable
    public final ContentProviderClient providerClient;

    public ProviderQueryClient(@NonNull Context context, @NonNull Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        // acquireUnstableContentProviderClient returns null when no provider matches the uri, and
        // a crash in the provider's process does not take the caller down with it.
        providerClient = resolver.acquireUnstableContentProviderClient(uri);
    }

    @Override
    @Nullable
    public Cursor query(@NonNull Uri uri, @NonNull String[] projection, @Nullable String queryClause,
            @NonNull String[] queryArgs, @Nullable String orderClause, @Nullable CancellationSignal signal) {
        if (providerClient == null) {
            return null;
        }
        try {
            return providerClient.query(uri, projection, queryClause, queryArgs, orderClause, signal);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        // close does nothing when no client was acquired.
        if (providerClient != null) {
            providerClient.close();
        }
    }
}
