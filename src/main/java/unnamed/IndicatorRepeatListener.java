/*
 * On each repeat of an animation, steps the indicator to its next color and flags the change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorRepeatListener extends AnimatorListenerAdapter {
    public final IndicatorState indicator;

    public IndicatorRepeatListener(IndicatorState indicatorState) {
        this.indicator = indicatorState;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        IndicatorState indicatorState = this.indicator;
        // Advance to the next indicator color, wrapping around.
        indicatorState.colorIndex = (indicatorState.colorIndex + 1) % indicatorState.spec.indicatorColors.length;
        // The flag is set on every repeat, even with a single color, where (0 + 1) % 1 keeps the
        // index at 0.
        indicatorState.colorChanged = true;
    }
}
