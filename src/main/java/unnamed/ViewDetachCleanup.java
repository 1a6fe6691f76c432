/*
 * Zero-argument Kotlin lambda that, when invoked, removes a captured attach-state listener and a
 * captured pooling-container listener from a captured view, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewDetachCleanup extends Lambda implements Function0 {
    public final ViewDetachListener $attachListener;
    public final ComposableContent $view;
    public final PoolingListener $poolingListener;

    public ViewDetachCleanup(ComposableContent view, ViewDetachListener listener, PoolingListener poolingContainerListener) {
        super(0);
        $view = view;
        $attachListener = listener;
        $poolingListener = poolingContainerListener;
    }

    public final void detachListeners() {
        $view.removeOnAttachStateChangeListener($attachListener);
        // Runs after the attach listener is removed; if that removal throws, the pooling listener
        // stays registered.
        PoolingContainer.removePoolingContainerListener($view, $poolingListener);
    }

    @Override
    public Object invoke() {
        detachListeners();
        return Unit.INSTANCE;
    }
}
