/*
 * Contract that pairs register, which takes an EventListener2, with an unregister method that
 * takes no argument.
 */
package unnamed;

public interface Registrable {
    void register(EventListener2 eventListener2);

    void unregister();
}
