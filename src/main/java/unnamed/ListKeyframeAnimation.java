/*
 * Abstract Lottie keyframe animation that passes its raw keyframe list unchanged to
 * BaseKeyframeAnimation.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public abstract class ListKeyframeAnimation extends BaseKeyframeAnimation {

    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
