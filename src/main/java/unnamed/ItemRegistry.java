/*
 * Contract for a container of Rx Disposable items, each method reporting its outcome as a boolean.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

public interface ItemRegistry {
    boolean add(Disposable disposable);

    boolean delete(Disposable disposable);

    boolean remove(Disposable disposable);
}
