/*
 * Single untyped transform: apply takes one value and returns another.
 */
package unnamed;

public interface Mapper {
    Object apply(Object value);
}
