/*
 * Contract with one subscribe method, which takes an ErrorHandler.
 */
package unnamed;

public interface Subscribable {
    void subscribe(ErrorHandler errorHandler);
}
