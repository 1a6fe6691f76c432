/*
 * Three no-argument callbacks, with no return values, that an implementer must provide.
 */
package unnamed;

public interface Recyclable {
    void onDeactivate();

    void onRelease();

    void onReuse();
}
