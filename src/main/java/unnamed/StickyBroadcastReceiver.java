/*
 * Broadcast receiver that invokes its callback only for fresh broadcasts and ignores the sticky
 * intent replayed at registration.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StickyBroadcastReceiver extends BroadcastReceiver {

    public final BroadcastCallback listener;

    public StickyBroadcastReceiver(BroadcastCallback callback) {
        this.listener = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // isInitialStickyBroadcast is true only during that replay.
        if (!isInitialStickyBroadcast()) {
            this.listener.onBroadcast();
        }
    }
}
