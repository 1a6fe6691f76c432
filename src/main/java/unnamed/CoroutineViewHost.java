package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This combines both parent interfaces and narrows the return types to ac3 and View.
 */
public interface CoroutineViewHost extends l8c, nc3 {
    @Override
    @Nullable
    Object startInputMethod(@NotNull j8c request, @NotNull h93 continuation);

    @Override
    @NotNull
    ac3 getCoroutineContext();

    @Override
    @NotNull
    View getView();
}
