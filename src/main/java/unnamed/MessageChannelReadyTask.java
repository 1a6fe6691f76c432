/*
 * Runnable that passes the message-channel-ready extras to the wrapped callback's delegate, so
 * that the notification can run later on whatever thread executes it.
 */
package unnamed;

import android.os.Bundle;

public final class MessageChannelReadyTask implements Runnable {
    public final TabsCallbackWrapper callback;
    public final Bundle extras;

    public MessageChannelReadyTask(TabsCallbackWrapper wrapper, Bundle bundle) {
        this.callback = wrapper;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.callback.delegate.onMessageChannelReady(this.extras);
    }
}
