/*
 * A one-argument function whose apply may throw any Throwable, including checked exceptions.
 */
package unnamed;

public interface ThrowingFunction {
    Object apply(Object o) throws Throwable;
}
