/*
 * Callback pair for being told when animations start and when they end.
 */
package unnamed;

public interface AnimationCallbacks {
    void onAnimationsEnd();

    void onAnimationsStart();
}
