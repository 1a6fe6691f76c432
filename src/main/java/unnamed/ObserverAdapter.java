/*
 * Relays the upstream Disposable to the holder's disposable through update, and forwards onNext,
 * onError and onComplete unchanged to the holder's observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ObserverAdapter implements Observer {
  public final ObserverHolder parent;

  public ObserverAdapter(final ObserverHolder parent) {
    this.parent = parent;
  }

  @Override
  public void onSubscribe(final Disposable d) {
    this.parent.disposable.update(d);
  }

  @Override
  public void onNext(final Object value) {
    this.parent.observer.onNext(value);
  }

  @Override
  public void onError(final Throwable e) {
    this.parent.observer.onError(e);
  }

  @Override
  public void onComplete() {
    this.parent.observer.onComplete();
  }
}
