/*
 * Contract for an object that is moved by a float delta on each call.
 */
package unnamed;

public interface Draggable {
    void dragBy(float delta);
}
