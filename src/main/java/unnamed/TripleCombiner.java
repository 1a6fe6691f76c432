/*
 * Takes an Object[] through the single-argument ThrowingFunction entry point and accepts only
 * three elements. For example, a two-element array throws IllegalArgumentException reporting size
 * 2.
 */
package unnamed;

public final class TripleCombiner implements ThrowingFunction {
    public Object apply(Object[] values) throws Throwable {
        // The length is checked before any element is read, so a short array never reaches an
        // index error.
        if (values.length != 3) {
            throw new IllegalArgumentException("Array of size 3 expected but got " + values.length);
        }
        Object t1 = values[0];
        Object t2 = values[1];
        Object t3 = values[2];

        // always fails with a NullPointerException
        throw null;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        // A non-array argument fails this cast with ClassCastException, and a null argument fails
        // on values.length.
        return apply((Object[]) value);
    }
}
