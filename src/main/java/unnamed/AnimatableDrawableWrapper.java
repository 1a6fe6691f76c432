/*
 * Adapts an Animatable to the AnimationController start and stop calls by forwarding each one
 * unchanged to the wrapped object.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableDrawableWrapper extends AnimationController {
    public final Animatable animatable;

   public AnimatableDrawableWrapper(Animatable animatable) {
        this.animatable = animatable;
    }

    @Override
    public void start() {
        this.animatable.start();
    }

    @Override
    public void stop() {
        this.animatable.stop();
    }

}
