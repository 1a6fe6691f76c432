/*
 * Immutable message holding one optional ClientEvent; it is built through
 * ClientEventMessageBuilder and turned into bytes or written to a stream by ProtoEncoder.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ClientEventMessage {
    public static final ClientEventMessage DEFAULT_INSTANCE = new ClientEventMessageBuilder().build();

    public final ClientEvent messagingClientEvent;

    public ClientEventMessage(ClientEvent clientEvent) {
        this.messagingClientEvent = clientEvent;
    }

    public static ClientEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientEventMessageBuilder newBuilder() {
        return new ClientEventMessageBuilder();
    }

    /**
     * Never returns null: an unset event reads as ClientEvent's default instance.
     */
    public ClientEvent getMessagingClientEvent() {
        ClientEvent clientEvent = this.messagingClientEvent;
        return clientEvent == null ? ClientEvent.getDefaultInstance() : clientEvent;
    }

    /**
     * Gives the raw field under tag 1, null included, unlike getMessagingClientEvent.
     */
    @ProtoField(tag = 1)
    public ClientEvent getMessagingClientEventInternal() {
        return this.messagingClientEvent;
    }

    public byte[] toByteArray() {
        return ProtoEncoder.encode(this);
    }

    public void writeTo(OutputStream outputStream) throws IOException {
        ProtoEncoder.encode(this, outputStream);
    }
}
