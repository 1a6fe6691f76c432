/*
 * Runnable wrapper whose own AtomicBoolean value is the disposed flag. Disposing before run skips
 * the task, and run marks it disposed once the task finishes.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposableRunnable extends AtomicBoolean implements Runnable, Disposable {
    private static final long serialVersionUID = -2421395018820541164L;
    public final Runnable task;

    public DisposableRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void dispose() {
        lazySet(true);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void run() {
        if (get()) {
            return;
        }
        try {
            this.task.run();
        } catch (Throwable throwable) {
            // A failing task is reported to RxJavaPlugins and rethrown to the caller, and the
            // finally block still marks it disposed.
            try {
                RxJavaPlugins.onError(throwable);
                throw throwable;
            } finally {
                lazySet(true);
            }
        }
        lazySet(true);
    }
}
