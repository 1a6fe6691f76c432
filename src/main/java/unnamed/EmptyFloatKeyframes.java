/*
 * Float keyframe set with no keyframes: it reports a fixed progress range of 0 to 1, contains no
 * progress value and is always empty.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

public final class EmptyFloatKeyframes implements FloatKeyframes {
    @Override
    public float getEndProgress() {
        return 1.0f;
    }

    @Override
    public float getStartProgress() {
        return 0.0f;
    }

    @Override
    public boolean containsProgress(float progress) {
        return false;
    }

    /**
     * Both current-keyframe queries throw IllegalStateException, so callers must check isEmpty
     * before calling either one.
     */
    @Override
    public boolean isCurrentKeyframe(float progress) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }
}
