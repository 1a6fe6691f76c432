/*
 * A Handler callback that routes two message codes to the owner. Code 1 passes the MessageItem to
 * processMessage; code 2 clears it through the owner's Glide request manager.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallbackHandler implements Handler.Callback {
    public final MessageOwner owner;

    public MessageCallbackHandler(final MessageOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(final Message message) {
        final int what = message.what;
        final MessageOwner owner = this.owner;

        if (what == 1) {
            owner.processMessage((MessageItem)message.obj);
            return true;
        }

        if (what == 2) {
            final MessageItem s = (MessageItem)message.obj;
            final GlideRequestManager requestManager = (GlideRequestManager) owner.requestManager;

            requestManager.clear(s);
        }

        // Only code 1 reports the message as handled. Code 2 and unknown codes return false, so
        // the Handler's own handleMessage still runs for them.
        return false;
    }
}
