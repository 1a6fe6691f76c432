/*
 * Animator update listener that pushes each animated float into the progress state, has the
 * drawable apply it, then invalidates the drawable so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressDrawable owner;
    public final ProgressState state;

    public ProgressAnimatorListener(ProgressDrawable owner, ProgressState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        ProgressState state = this.state;
        // The state is updated before applyProgress so the drawable applies the new values.
        ProgressDrawable.updateForProgress(floatValue, state);
        this.owner.applyProgress(floatValue, state, false);
        this.owner.invalidateSelf();
    }
}
