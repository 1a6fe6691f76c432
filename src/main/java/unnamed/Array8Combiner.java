/*
 * Checks that an array argument holds exactly eight elements and reads each of them. The
 * single-object overload casts its argument to Object[] and forwards it, so a non-array argument
 * fails with a ClassCastException before any length check.
 */
package unnamed;

public final class Array8Combiner implements ThrowingFunction {
    public Object apply(Object[] values) throws Throwable {
        if (values.length == 8) {
            Object first = values[0];
            Object second = values[1];
            Object third = values[2];
            Object fourth = values[3];
            Object fifth = values[4];
            Object sixth = values[5];
            Object seventh = values[6];
            Object eighth = values[7];

            throw null;
        }
        // Any length other than eight, zero included, ends here, and the message carries the
        // length actually received.
        throw new IllegalArgumentException("Array of size 8 expected but got " + values.length);
    }

    @Override
    public Object apply(Object value) throws Throwable {
        return apply((Object[]) value);
    }
}
