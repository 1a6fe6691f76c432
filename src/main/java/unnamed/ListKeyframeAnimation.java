package unnamed;

import com.zenvitec.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public abstract class ListKeyframeAnimation extends BaseKeyframeAnimation {

    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
