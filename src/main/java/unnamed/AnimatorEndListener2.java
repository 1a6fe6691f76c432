/*
 * Animator listener for a TransientBar: when the animation ends it tells the bar, and when it
 * starts it starts the bar's content animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndListener2 extends AnimatorListenerAdapter {
    public final TransientBar bar;

    public AnimatorEndListener2(TransientBar bar) {
        super();
        this.bar = bar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.bar.onAnimationFinished();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        TransientBar bar = this.bar;
        // Passes total minus fade duration, then the fade duration. For example, a total of 250
        // and a fade of 180 give 70 and 180.
        bar.contentCallback.animateContentIn(bar.totalDuration - bar.fadeDuration, bar.fadeDuration);
    }
}
