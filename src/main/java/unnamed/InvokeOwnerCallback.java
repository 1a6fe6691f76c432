/*
 * Zero-argument lambda that runs the owner's current callback, if one is set, and always reports
 * true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class InvokeOwnerCallback extends Lambda implements Function0 {
    public final CallbackHolder owner;

    public InvokeOwnerCallback(CallbackHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        // The callback is read when invoked, not when constructed, so later changes to
        // owner.callback take effect.
        Function0 callback = owner.callback;
        if (callback != null) {
            callback.invoke();
        }
        // True is returned even when no callback is set.
        return Boolean.TRUE;
    }
}
