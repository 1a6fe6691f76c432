/*
 * Callback that adds to CallbackBase a single method receiving a Throwable, which may be null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ThrowableCallback extends CallbackBase {
    void invoke(@Nullable Throwable error);
}
