/*
 * Singleton helper that sets a view's render effect from a wrapper.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RenderEffectUtils {
    @NotNull
    public static final RenderEffectUtils INSTANCE = new RenderEffectUtils();

    public final void setRenderEffect(@NotNull View view, @Nullable RenderEffectWrapper effect) {
        // A null wrapper passes null, clearing any effect on the view.
        view.setRenderEffect(effect != null ? effect.asAndroidRenderEffect() : null);
    }
}
