/*
 * Applies each animated value from a ValueAnimator as the fill color of a GradientDrawable, so the
 * drawable's color follows the animation as it runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;


public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * Chooses the switch branch in onAnimationUpdate: 0, 1, or any other value.
     */
    public final int colorIndex;
    public final GradientDrawable drawable;

    public ColorAnimatorListener(GradientDrawable drawable, int colorIndex) {
        this.colorIndex = colorIndex;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (colorIndex) {
            case 0: {
                // A null drawable turns the update into a no-op rather than a crash.
                if (drawable != null) {
                    // The animator must produce Integer values; any other value type fails this
                    // cast.
                    drawable.setColor(((Integer) animator.getAnimatedValue()).intValue());
                }
                break;
            }
            case 1: {
                if (drawable != null) {
                    drawable.setColor(((Integer) animator.getAnimatedValue()).intValue());
                }
                break;
            }
            default: {
                if (drawable != null) {
                    drawable.setColor(((Integer) animator.getAnimatedValue()).intValue());
                }
                break;
            }
        }
    }
}
