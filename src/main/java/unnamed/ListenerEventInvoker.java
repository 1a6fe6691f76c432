/*
 * Delivers one player event to a listener passed as an Object: invoke casts it to PlayerListener
 * and picks the callback by eventType, passing the stored player, flag and value.
 */
package unnamed;

public final class ListenerEventInvoker implements ValueCallback2 {
    public final int eventType;
    public final Player source;
    public final boolean enabled;
    public final int value;

    public ListenerEventInvoker(Player source, int value, boolean enabled) {
        // This three-argument constructor always selects eventType 1, the device-volume callback.
        eventType = 1;
        this.source = source;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object on) {
        int eventType = this.eventType;
        int value = this.value;
        boolean enabled = this.enabled;
        Player source = this.source;
        // A listener that is not a PlayerListener makes this cast throw ClassCastException.
        Listener listener = (Listener) on;
        // eventType 0 calls onPlayerStateChanged, 1 calls onDeviceVolumeChanged with the value
        // before the flag, and any other value, such as 2, calls onPlayWhenReadyChanged.
        switch (eventType) {
            case 0: {
                ((PlayerListener) listener).onPlayerStateChanged(source, enabled, value);
                break;
            }
            case 1: {
                ((PlayerListener) listener).onDeviceVolumeChanged(source, value, enabled);
                break;
            }
            default: {
                ((PlayerListener) listener).onPlayWhenReadyChanged(source, enabled, value);
                break;
            }
        }
    }

    public ListenerEventInvoker(Player source, int value, int eventType, boolean enabled) {
        this.eventType = eventType;
        this.source = source;
        this.enabled = enabled;
        this.value = value;
    }
}
