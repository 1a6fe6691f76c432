/*
 * Chains animations: when one animator ends, the shared host reacts first and then the host's next
 * animator starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationHost host;

    public AnimationEndListener(AnimationHost animationHost) {
        this.host = animationHost;
    }

    @Override  // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animator) {
        AnimationHost animationHost = this.host;
        // This runs before nextAnimator.start(), so the host's end handling finishes before the
        // next animation begins.
        animationHost.handleAnimationEnd();
        animationHost.nextAnimator.start();
    }
}
