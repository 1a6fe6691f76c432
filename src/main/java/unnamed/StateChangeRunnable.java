/*
 * A Runnable that applies a new state to a StateTracker and notifies the tracker's listener when
 * the value changes. Mode 0 applies the state only when the tracker has no pending updates. Any
 * other mode first decrements the pending count, so its state takes effect only if it was the last
 * pending update. Both paths compare the old and new values with equals, and call
 * onStateChanged(old, new) only when they differ.
 */
package unnamed;

public final class StateChangeRunnable implements Runnable {
    public final int mode;
    public final StateTracker tracker;
    public final Object state;

    public StateChangeRunnable(StateTracker stateUpdate, Object state, int mode) {
        this.mode = mode;
        this.tracker = stateUpdate;
        this.state = state;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object state = this.state;
        StateTracker tracker = this.tracker;
        switch (mode) {
            case 0:
                // apply only while no other update is pending
                if (tracker.pendingCount == 0) {
                    Object oldState = tracker.currentState;
                    tracker.currentState = state;
                    // Example: an old value "A" and a new value "A" make equals true and the XOR
                    // false, so there is no callback, although the state is still reassigned.
                    boolean changed = oldState.equals(state) ^ true;
                    if (changed) {
                        tracker.listener.onStateChanged(oldState, state);
                    }
                }
                break;
            default:
                // finish one pending update, apply once none remain
                tracker.pendingCount--;
                if (tracker.pendingCount == 0) {
                    Object oldState2 = tracker.currentState;
                    tracker.currentState = state;
                    boolean changed2 = oldState2.equals(state) ^ true;
                    if (changed2) {
                        tracker.listener.onStateChanged(oldState2, state);
                    }
                }
                break;
        }
    }
}
