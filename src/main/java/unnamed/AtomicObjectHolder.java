/*
 * An AtomicReference subclass that also carries a fixed value from construction; the atomic slot
 * itself starts null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicObjectHolder extends AtomicReference {
    private static final long serialVersionUID = 245354315435971818L;
    public final Object value;

    public AtomicObjectHolder(Object value) {
        this.value = value;
    }
}
