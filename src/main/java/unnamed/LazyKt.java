/*
 * Factory methods that build a Lazy from an initializer, choosing the implementation either by
 * thread-safety mode or by an explicit lock object.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LazyKt {
    @NotNull
    public static <T> Lazy lazy(@NotNull LazyThreadSafetyMode mode, @NotNull Function0 initializer) {
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazy(initializer, null, 2, null);
            case PUBLICATION:
                return new SafePublicationLazy(initializer);
            case NONE:
                return new UnsafeLazy(initializer);
            default:
                // no other mode exists
                Unreachable.fail();
                return null;
        }
    }

    @NotNull
    public static <T> Lazy lazy(@NotNull Function0 initializer) {
        // With no mode given, the result is the same SynchronizedLazy that the SYNCHRONIZED branch
        // builds.
        return new SynchronizedLazy(initializer, null, 2, null);
    }

    @NotNull
    public static final <T> Lazy lazy(@Nullable Object lock, @NotNull Function0 initializer) {
        // The caller's lock object is passed straight to SynchronizedLazy, and the annotation
        // allows it to be null.
        return new SynchronizedLazy(initializer, lock);
    }
}
