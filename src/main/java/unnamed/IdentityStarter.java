/*
 * Coordinates an identity request on a scheduled executor. submitRequest queues a LambdaRunnable
 * that carries its arguments and returns at once. completeIdentity starts the identity store after
 * a short pause, refreshes the shared Identity instance with the stored context, and then reports
 * the result to the listener. A failure while starting the store is only logged, so the refresh
 * and listener call still happen.
 */
package unnamed;

import android.content.Context;

import com.chartboost.sdk.events.ChartboostError;

import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public final class IdentityStarter {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final IdentityStore identityStore;
    public final IdentityRequester identityRequester;
    public final IdentityListener listener;

    public IdentityStarter(Context context, ScheduledExecutorService executorService,
                    IdentityListener listener, IdentityRequester identityRequester, IdentityStore identityStore) {
        this.context = context;
        this.executor = executorService;
        this.listener = listener;
        this.identityRequester = identityRequester;
        this.identityStore = identityStore;
    }

    public final String getIdentityJson() throws JSONException {
        return this.identityRequester.toJson();
    }

    public final void submitRequest(String identity,
                    String endpoint, IdentityStatus identityStatus,
                    ChartboostError chartboostError) {
        this.executor.execute(new LambdaRunnable(this, identity, endpoint,
                identityStatus, chartboostError, 13));
    }

    // Bit 3 of the mask means no error was passed.
    public static void submitRequest$default(IdentityStarter identityStarter,
                    String personalizedCampaignsEndpoint, String identityJson,
                    IdentityStatus identityRequestStatus, ChartboostError chartboostError,
                    int mask, Object marker) {
        // No other mask bit is read, so only the error argument has a default. For example, mask 8
        // forwards the other three values unchanged with a null error.
        if ((mask & 8) != 0) {
            chartboostError = null;
        }
        identityStarter.submitRequest(personalizedCampaignsEndpoint, identityJson,
                identityRequestStatus, chartboostError);
    }

    public final void startIdentity() {
        try {
            // Sleeps 100 ms on the calling thread before starting the store. An
            // InterruptedException also lands in the catch and skips the start.
            Thread.sleep(100L);
            this.identityStore.start();
        } catch (Exception e) {
            // The error is logged and not rethrown, so completeIdentity continues to the refresh
            // and the listener.
            Logger2.log$default("startIdentity error " + e, null, 2, null);
        }
    }

    public static final void completeIdentity(IdentityStarter identityStarter,
                    String identityJson, String endpoint, IdentityStatus identityStatus,
                    ChartboostError chartboostError) {
        // Order matters: the store starts before the shared identity is refreshed, and the
        // listener hears the result last.
        identityStarter.startIdentity();
        Identity.instance.refresh(identityStarter.context);
        identityStarter.listener.onResult(identityJson, endpoint, identityStatus, chartboostError);
    }
}
