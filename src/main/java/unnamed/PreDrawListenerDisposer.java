/*
 * Callback taking an optional Throwable that removes a pre-draw listener through
 * PreDrawListenerHelper, using the owner, view tree observer and listener captured at
 * construction.
 */
package unnamed;

import android.view.ViewTreeObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class PreDrawListenerDisposer extends Lambda implements Function1 {

    public final PreDrawListenerOwner owner;

    public final ViewTreeObserver observer;

    public final OwnerPreDrawListener listener;

    public PreDrawListenerDisposer(PreDrawListenerOwner owner, ViewTreeObserver observer, OwnerPreDrawListener listener) {
        super(1);
        this.owner = owner;
        this.observer = observer;
        this.listener = listener;
    }

    /**
     * The throwable is ignored, so removal runs the same way whether it is null or not.
     */
    public final void invoke(@Nullable Throwable th) {
        PreDrawListenerHelper._access$removePreDrawListenerSafe(this.owner, this.observer, this.listener);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }
}
