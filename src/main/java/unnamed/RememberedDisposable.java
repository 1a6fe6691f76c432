/*
 * Creates a Disposable3 when remembered by invoking the factory with EffectScope.INSTANCE, and
 * disposes it when forgotten; abandonment does nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RememberedDisposable implements RememberLifecycleObserver {

    public final UnaryFunction factory;
    public Disposable3 disposable;

    public RememberedDisposable(@NotNull UnaryFunction factory) {
        this.factory = factory;
    }

    @Override
    public void onRemembered() {
        disposable = (Disposable3) factory.invoke(EffectScope.INSTANCE);
    }

    @Override
    public void onAbandoned() {

    }

    @Override
    public void onForgotten() {
        Disposable3 disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Clearing the field makes a repeated onForgotten do nothing.
        this.disposable = null;
    }
}
