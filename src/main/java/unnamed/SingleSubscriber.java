/*
 * Receives one result (a value, an empty completion or an error) after onSubscribe supplies a
 * Disposable.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface SingleSubscriber {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable disposable);

    void onSuccess(Object value);
}
