/*
 * Base listener that leaves both onEvent variants abstract for subclasses to implement and turns
 * onSignal into a no-op, so subclasses need not handle signals.
 */
package unnamed;

public abstract class AbstractEventListener implements SignalListener {
    public AbstractEventListener() {
        super();
    }

    @Override
    public abstract void onEvent(EventSource jsInterface, int eventCode);

    @Override
    public abstract void onEvent(EventSource jsInterface, int eventCode, String payload);

    @Override
    public  void onSignal(EventSource jsInterface, int signalCode) {
    }
}
