package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import com.zenvitec.buzzbenefit.flexad.internal.BuzzFlexAdVastPlayer;

/**
 * Applies each animated value as the drawable's solid color.
 */
public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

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
                BuzzFlexAdVastPlayer.Companion companion = BuzzFlexAdVastPlayer.Companion;
                // With a null drawable, every update does nothing.
                if (drawable != null) {
                    // The animator must yield Integer values; any other type throws
                    // ClassCastException at the cast.
                    Object animatedValue = animator.getAnimatedValue();
                    drawable.setColor(((Integer) animatedValue).intValue());
                }
                break;
            }
            case 1: {
                BuzzFlexAdVastPlayer.Companion companion = BuzzFlexAdVastPlayer.Companion;
                if (drawable != null) {
                    Object animatedValue = animator.getAnimatedValue();
                    drawable.setColor(((Integer) animatedValue).intValue());
                }
                break;
            }
            default: {
                BuzzFlexAdVastPlayer.Companion companion = BuzzFlexAdVastPlayer.Companion;
                if (drawable != null) {
                    Object animatedValue = animator.getAnimatedValue();
                    drawable.setColor(((Integer) animatedValue).intValue());
                }
                break;
            }
        }
    }
}
