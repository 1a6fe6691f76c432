/*
 * Callbacks for MotionLayout transitions: start between two state ids, progress changes,
 * completion at a state id, and a trigger firing with its direction and progress.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public interface MotionTransitionListener {
    void onTransitionChange(MotionLayout presenter, int startId, int endId, float progress);

    void onTransitionCompleted(MotionLayout presenter, int currentId);

    void onTransitionStarted(MotionLayout presenter, int startId, int endId);

    void onTransitionTrigger(MotionLayout presenter, int triggerId, boolean positive, float progress);
}
