/*
 * Handles a media button broadcast asynchronously. Once the MediaBrowserCompat connects, the
 * KeyEvent from the Intent is sent to the session through a MediaControllerCompat. Every outcome
 * disconnects the browser and finishes the PendingResult, which ends the broadcast handling.
 * mediaBrowser must be assigned before any callback runs, since each callback uses it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.KeyEvent;

public final class MediaButtonConnectionCallback extends MediaBrowserCompat.ConnectionCallback {
    public final Context context;
    public final Intent intent;
    public final BroadcastReceiver.PendingResult pendingResult;
    public MediaBrowserCompat mediaBrowser;

    public MediaButtonConnectionCallback(BroadcastReceiver.PendingResult pendingResult, Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onConnected() {
        MediaControllerCompat mediaControllerCompat =
                new MediaControllerCompat(
                        context, mediaBrowser.getSessionToken());
        // The event comes from EXTRA_KEY_EVENT, and the controller is built only here because the
        // browser's session token is available only after connecting.
        KeyEvent keyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        mediaControllerCompat.dispatchMediaButtonEvent(keyEvent);
        mediaBrowser.disconnect();
        pendingResult.finish();
    }

    @Override
    public void onConnectionFailed() {
        mediaBrowser.disconnect();
        pendingResult.finish();
    }

    @Override
    public void onConnectionSuspended() {
        mediaBrowser.disconnect();
        pendingResult.finish();
    }
}
