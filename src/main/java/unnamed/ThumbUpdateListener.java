package unnamed;

import android.animation.ValueAnimator;

import inc.selsaren.passicon.ui.main.view.ResizableSwitch;

/**
 * Moves ResizableSwitch's thumb along its animation (case 10 of a merged listener, the only one
 * called): each frame's value becomes the thumb's center and the switch is redrawn.
 */
public final class ThumbUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ResizableSwitch view;
    public final int kind;

    public ThumbUpdateListener(ResizableSwitch view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.thumbPosition = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
