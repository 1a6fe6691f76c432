/*
 * Adapts a coroutine DisposableHandle to the Disposable3 interface by forwarding dispose to the
 * handle.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class Disposer implements Disposable3 {
    public final DisposableHandle disposable;

    public Disposer(DisposableHandle disposableHandle) {
        this.disposable = disposableHandle;
    }

    @Override
    public void dispose() {
        this.disposable.dispose();
    }
}
