/*
 * Contract for an asynchronous outcome that exposes a completion flag and the result object.
 */
package unnamed;

public interface AsyncResult {
    Object getResult();

    boolean isDone();
}
