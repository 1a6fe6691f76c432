/*
 * Combines l8c with CoroutineScope for an object tied to an Android View. It exposes that view and
 * a coroutine context, and declares startInputMethod, which takes a j8c request and a Continuation
 * and may return null.
 */
package unnamed;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CoroutineViewHost extends l8c, CoroutineScope {
    @Override
    @Nullable
    Object startInputMethod(@NotNull j8c request, @NotNull Continuation continuation);

    @Override
    @NotNull
    CoroutineContext getCoroutineContext();

    @Override
    @NotNull
    View getView();
}
