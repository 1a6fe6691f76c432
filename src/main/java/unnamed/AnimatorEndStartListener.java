/*
 * Animator listener that sets a VisibilityController to state 4 when the animation starts and back
 * to state 0 when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndStartListener extends AnimatorListenerAdapter {

    public final VisibilityController target;

    public AnimatorEndStartListener(VisibilityController visibilityController) {
        this.target = visibilityController;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.target.setState(0);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // Start fires before end, so state 4 holds for the whole animation.
        this.target.setState(4);
    }
}
