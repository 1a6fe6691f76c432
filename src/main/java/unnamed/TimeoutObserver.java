/*
 * Watches a timeout source and tells a TimeoutListener, tagged with timeoutId, the first time that
 * source emits, completes or fails. The inherited AtomicReference holds the upstream Disposable,
 * which onSubscribe sets once. The reference turns to DisposableHelper.DISPOSED after a signal is
 * handled or dispose is called, so later signals are ignored. An error that arrives after that
 * goes to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutObserver extends AtomicReference implements Observer, Disposable {
  private static final long serialVersionUID = 8708641127342403073L;

  public final long timeoutId;
  public final TimeoutListener listener;

  public TimeoutObserver (long index, TimeoutListener listener) {
    this.timeoutId = index;
    this.listener = listener;
  }

  @Override
  public void dispose () {
    DisposableHelper.dispose(this);
  }

  @Override
  public boolean isDisposed () {
    return DisposableHelper.isDisposed((Disposable) get());
  }

  @Override
  public void onComplete () {
    if (get() != DisposableHelper.DISPOSED) {
      lazySet(DisposableHelper.DISPOSED);
      listener.onTimeout(timeoutId);
    }
  }

  @Override
  public void onError (Throwable e) {
    if (get() != DisposableHelper.DISPOSED) {
      lazySet(DisposableHelper.DISPOSED);
      listener.onTimeoutError(timeoutId, e);
    } else {
      RxJavaPlugins.onError(e);
    }
  }

  @Override
  public void onNext (Object t) {
    Disposable upstream = (Disposable) get();
    if (upstream != DisposableHelper.DISPOSED) {
      // The first item alone counts as the timeout, so the upstream is disposed to stop further
      // items before the listener is told.
      upstream.dispose();
      lazySet(DisposableHelper.DISPOSED);
      listener.onTimeout(timeoutId);
    }
  }

  @Override
  public void onSubscribe (Disposable d) {
    DisposableHelper.setOnce(this, d);
  }
}
