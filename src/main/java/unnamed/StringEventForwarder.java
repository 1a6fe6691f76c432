/*
 * Forwards each string event to the static StringEventSink.dispatch, along with the sink and the
 * listener captured at construction. No state is kept between calls.
 */
package unnamed;

public final class StringEventForwarder implements StringEventHandler {
    public final EventListener2 listener;
    public final StringEventSink owner;

    public StringEventForwarder(StringEventSink stringEventSink, EventListener2 eventListener2) {
        this.owner = stringEventSink;
        this.listener = eventListener2;
    }

    @Override // unnamed.StringEventHandler
    public final void handle(String str) {
        StringEventSink.dispatch(this.owner, this.listener, str);
    }
}
