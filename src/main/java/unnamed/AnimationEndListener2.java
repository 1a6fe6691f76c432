/*
 * When an animation ends, calls the owner's cancelAnimatorImmediately and then, if an end callback
 * is set, passes that callback the owner's target.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final AnimatedView owner;

    public AnimationEndListener2(AnimatedView animatedView) {
        this.owner = animatedView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.owner.cancelAnimatorImmediately();
        AnimationEndCallback animationEndListener = this.owner.endCallback;
        // The end callback is optional; when it is null nothing is reported.
        if (animationEndListener != null) {
            animationEndListener.onAnimationEnd(this.owner.target);
        }
    }
}
