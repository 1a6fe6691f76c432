/*
 * Immutable wrapper holding a single value; the constructor accepts null.
 */
package unnamed;

public final class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }
}
