/*
 * Callback whose value field changes type with the interface method called. then expects a
 * PlayIntegrityAppCheckProvider, onComplete expects a String and onSuccess expects a Context, and
 * a mismatch throws ClassCastException. Each method also uses proxyRetention.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;

public final class PushSubscribeCallback implements OnCompleteListener, SuccessContinuation, OnSuccessListener {

    public final Object value;
    public final boolean proxyRetention;

    public PushSubscribeCallback(Object value, boolean proxyRetention) {
        this.value = value;
        this.proxyRetention = proxyRetention;
    }


    @Override
    public Task then(Object input) {
        // Passes the provider, the flag and the incoming IntegrityResponse to the static method a,
        // and returns its task.
        return PlayIntegrityAppCheckProvider.a((PlayIntegrityAppCheckProvider) value, proxyRetention, (IntegrityResponse) input);
    }
    public void onComplete(Task task) {
        String string = (String) value;
        boolean isSuccessful = task.isSuccessful();

        // Logs the value, the flag and whether the task succeeded, whatever the outcome.
        AppLog.debug("setPushSubscribe(" + string + "-" + proxyRetention + ") - " + isSuccessful);
    }
    public void onSuccess(Object result) {
        Context context = (Context) value;

        SharedPreferences.Editor editor = PreferenceStore.getPreferences(context).edit();
        editor.putBoolean("proxy_retention", proxyRetention);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }
}
