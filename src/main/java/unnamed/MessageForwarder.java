/*
 * Turns DRM event callbacks into messages on the owner's eventHandler. groupId becomes the message
 * code and signalData its payload; the other arguments are ignored.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class MessageForwarder implements MediaDrmEventListener {
    public final PlayerHolder2 owner;

    public MessageForwarder(PlayerHolder2 owner) {
      this.owner = owner;
    }

    @Override
    public void onEvent(
        MediaDrmHandle statsProvider,
        @Nullable byte[] signalData,
        int groupId,
        int trackId,
        @Nullable byte[] data) {
      // checkNotNull requires the owner's eventHandler to be set before any event arrives.
      NullChecks.checkNotNull(owner.eventHandler).obtainMessage(groupId, signalData).sendToTarget();
    }
}
