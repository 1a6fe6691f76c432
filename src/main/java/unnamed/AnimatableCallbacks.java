package unnamed;

import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

/**
 * An Animatable that also accepts callbacks for the end of an animation.
 */
public interface AnimatableCallbacks extends Animatable {
    void registerAnimationCallback(@NonNull AnimationEndCallback callback);

    boolean unregisterAnimationCallback(@NonNull AnimationEndCallback callback);

    void clearAnimationCallbacks();
}
