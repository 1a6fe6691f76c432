/*
 * Exposes a Closeable receiver's closed flag as a mutable property: get reads the flag and set
 * writes it, casting the receiver to Closeable each time.
 */
package unnamed;

public final class ClosedProperty extends MutableProperty1Impl {
    public ClosedProperty(Object obj, Class cls, String name, String signature, int type) {
        super(obj, cls, name, signature, type);
    }

    @Override
    public Object get() {
        return ((Closeable) receiver).closed;
    }

    @Override
    public void set(Object arg) {
        ((Closeable) receiver).closed = (Boolean) arg;
    }
}
