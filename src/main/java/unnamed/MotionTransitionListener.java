package unnamed;

/**
 * Callbacks across one transition between two state ids, with progress as a float.
 */
public interface MotionTransitionListener {
    void onTransitionChange(Presenter presenter, int startId, int endId, float progress);

    void onTransitionCompleted(Presenter presenter, int currentId);

    void onTransitionStarted(Presenter presenter, int startId, int endId);

    void onTransitionTrigger(Presenter presenter, int triggerId, boolean positive, float progress);
}
