/*
 * Forwards preference reads and writes to another PreferencesContext: data is passed through
 * unchanged, and each update transform is wrapped in an UpdateDataTransform before it reaches the
 * delegate.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingDataStore implements PreferencesContext {
    public final PreferencesContext delegate;

    public DelegatingDataStore(@NotNull PreferencesContext preferencesContext) {
        // getClass serves as the null check, so a null delegate fails at construction rather than
        // on first use.
        preferencesContext.getClass();
        this.delegate = preferencesContext;
    }

    @Override
    @NotNull
    public Flow getData() {
        return this.delegate.getData();
    }

    @Override
    @Nullable
    public Object updateData(@NotNull TransformFunction transform, @NotNull Continuation<? super Preferences> continuation2) {
        return this.delegate.updateData(new UpdateDataTransform(transform, null), (Continuation) continuation2);
    }
}
