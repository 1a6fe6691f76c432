/*
 * An event invoker that replays one stored player event on a listener. Each instance captures an
 * event time, a boolean flag, an int value and an event type. The event type selects which
 * listener method invoke forwards these values to.
 */
package unnamed;

public final class PlayerEventDispatch implements EventInvoker {
    public final int eventType;
    public final PlayerEventTime eventTime;
    public final boolean flag;
    public final int value;

    public PlayerEventDispatch(PlayerEventTime eventTime, int value, boolean flag) {
        // The three-argument constructor always sets type 2, which falls to the default branch of
        // invoke.
        this.eventType = 2;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    public PlayerEventDispatch(PlayerEventTime eventTime, boolean flag, int value, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final void invoke(Object object) {
        int eventType = this.eventType;
        boolean flag = this.flag;
        int value = this.value;
        PlayerEventTime eventTime = this.eventTime;
        EventListener3 listener = (EventListener3)object;
        // Types 0 and 1 pass the arguments as (flag, value); any other type, including 2, passes
        // them as (value, flag) to onDeviceVolumeChanged.
        switch(eventType) {
            case 0: {
                ((RendererEventListener)listener).onPlayWhenReadyChanged(eventTime, flag, value);
                return;
            }
            case 1: {
                ((RendererEventListener)listener).onPlayerStateChanged(eventTime, flag, value);
                return;
            }
            default: {
                ((RendererEventListener)listener).onDeviceVolumeChanged(eventTime, value, flag);
            }
        }
    }
}
