/*
 * A one-argument function for a disposable-effect scope. It ignores the scope and returns a
 * Disposer over the held handle, so disposing the effect disposes that handle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.DisposableHandle;

public final class DisposableEffectLambda extends Lambda implements Function1 {
    public final DisposableHandle disposable;

    public DisposableEffectLambda(DisposableHandle disposableHandle) {
        super(1);
        this.disposable = disposableHandle;
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((DisposableEffectScope) p1);
    }

    public final Disposable3 invoke(DisposableEffectScope DisposableEffect) {
        return new Disposer(this.disposable);
    }
}
