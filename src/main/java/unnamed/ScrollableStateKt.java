/*
 * Creates a DefaultScrollableState from a callback and keeps it in the Composer's remembered
 * slots. rememberScrollableState builds the state only once per call site and reuses the
 * remembered instance on later compositions, and the optional trace calls wrap that work.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ScrollableStateKt {
    @NotNull
    public static final ScrollableState ScrollableState(@NotNull Function1 function1) {
        return new DefaultScrollableState(function1);
    }

    @NotNull
    public static final ScrollableState rememberScrollableState(@NotNull Function1 function1, @Nullable Composer composer, int changed) {
        // The trace start and end calls are both guarded by the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-180460798, changed, -1, "androidx.compose.foundation.gestures.rememberScrollableState (ScrollableState.kt:161)");
        }
        MagnifierState updateState = SnapshotFlows.rememberUpdatedState(function1, composer, changed & 14);
        // The composer must be non-null here, because it is dereferenced before any null check.
        Object $this$cache$iv = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // On the first composition the slot holds the Empty sentinel, so a state is created and
        // stored, and later compositions skip this block and reuse the cached instance.
        if ($this$cache$iv == composerCompanion.getEmpty()) {
            // Wrapping updateState instead of function1 lets the cached object reach whatever that
            // state holds on later compositions without being rebuilt.
            $this$cache$iv = ScrollableState(new ScrollableStateHolder(updateState));
            composer.updateRememberedValue($this$cache$iv);
        }
        ScrollableState result = (ScrollableState) $this$cache$iv;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
