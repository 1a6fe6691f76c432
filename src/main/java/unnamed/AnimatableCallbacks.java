/*
 * Adds registration, removal and clearing of Animatable2Compat animation callbacks to the platform
 * Animatable contract.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public interface AnimatableCallbacks extends Animatable {
    void registerAnimationCallback(@NonNull Animatable2Compat.AnimationCallback callback);

    boolean unregisterAnimationCallback(@NonNull Animatable2Compat.AnimationCallback callback);

    void clearAnimationCallbacks();
}
