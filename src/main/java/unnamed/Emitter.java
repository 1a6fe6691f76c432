package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import org.reactivestreams.Subscriber;

/**
 * Abstraction over a {@link Subscriber3} that allows associating
 * a resource-like object and cancellation with it.
 */
public interface Emitter extends Subscriber {
  /**
   * If this {@link Emitter} has been cancelled or disposed.
   *
   * @return {@code true} if this {@link Emitter} has been cancelled
   **/
  boolean isCancelled();

  @Override
  void onComplete();

  /**
   * Unlike tryOnError, this does not report whether the error reached the downstream.
   */
  @Override
  void onError(Throwable error);

  @Override
  void onNext(Object value);

  /**
   * Returns the current outstanding request amount of the downstream.
   *
   * @return the current total outstanding request amount
   **/
  long requested();

  /**
   * Sets a {@link Disposable} on this emitter.
   * @param disposable the disposable
   **/
  void setDisposable(Disposable disposable);

  /**
   * Sets a {@link Cancellable} on this emitter.
   * @param cancellable the cancellable resource
   **/
  void setCancellable(Cancellable cancellable);

  /**
   * Returns a serialized wrapper of this emitter.
   * @return the wrapper Emitter
   */
  Emitter serialize();

  /**
   * Attempts to emit the specified {@code Throwable} error if the downstream has not yet cancelled.
   *
   * @param error the {@code Throwable} to signal if the downstream has not cancelled yet
   * @return {@code true} if the {@code error} was emitted to the downstream.
   * @see #onError(Throwable)
   * @see #isCancelled()
   */
  boolean tryOnError(Throwable error);
}
