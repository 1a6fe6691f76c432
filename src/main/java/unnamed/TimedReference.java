/*
 * Pairs a value with a timestamp; the AtomicReference base also lets the same object hold a
 * separate reference that can be swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TimedReference extends AtomicReference {

    private static final long serialVersionUID = 245354315435971818L;


    public final Object value;

    public final long timestamp;

    public TimedReference(Object value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
