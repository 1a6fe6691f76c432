/*
 * Keeps a Lottie layer's visible flag in step with its in/out animation, and redraws the drawable
 * when the flag flips.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LayerVisibilityListener implements BaseKeyframeAnimation.AnimationListener {
    public final BaseLayer layer;

    public LayerVisibilityListener(BaseLayer layer) {
        this.layer = layer;
    }

    @Override
    public final void onValueChanged() {
        // Only an exact value of 1 counts as visible. For example, 0.5 hides the layer.
        boolean newVisible =
                layer.inOutAnimation.getFloatValue() == 1f;
        // Unchanged visibility triggers no invalidation, so repeated values cause no extra
        // redraws.
        if (newVisible != layer.visible) {
            layer.visible = newVisible;
            layer.lottieDrawable.invalidateSelf();
        }
    }
}
