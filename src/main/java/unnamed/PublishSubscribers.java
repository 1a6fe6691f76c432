/*
 * Multicasts one upstream Observer stream to a changing set of RemovableDisposable entries, each
 * carrying a downstream observer. The entries sit in an array held by this AtomicReference, which
 * add and remove replace by copy-on-write compareAndSet loops. onComplete and onError swap in
 * TERMINATED and notify every entry in the array they swapped out. dispose makes the same swap
 * without notifying, clears the shared source slot if it still points here, and disposes the
 * upstream.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscribers extends AtomicReference implements Observer, DisposableResource {
    /**
     * EMPTY and TERMINATED are both zero-length and are told apart only by identity, so no other
     * empty array may stand in for either.
     */
    public static final RemovableDisposable[] EMPTY = new RemovableDisposable[0];
    public static final RemovableDisposable[] TERMINATED = new RemovableDisposable[0];
    private static final long serialVersionUID = -3251430252873581268L;
    public final AtomicBoolean done;
    public Throwable error;
    public final AtomicReference source;
    public final AtomicReference upstream;

    public PublishSubscribers(AtomicReference atomicReference) {
        this.done = new AtomicBoolean();
        this.source = atomicReference;
        this.upstream = new AtomicReference();
        lazySet(EMPTY);
    }

    public boolean add(RemovableDisposable removableDisposable) {
        RemovableDisposable[] removableDisposableArr;
        RemovableDisposable[] removableDisposableArr2;
        // Builds an array one entry longer with the new entry last and retries if another thread
        // swapped the array first; for example, with two entries the new one lands at index 2.
        do {
            removableDisposableArr = (RemovableDisposable[]) get();
            if (removableDisposableArr == TERMINATED) {
                return false;
            }
            int length = removableDisposableArr.length;
            removableDisposableArr2 = new RemovableDisposable[length + 1];
            System.arraycopy(removableDisposableArr, 0, removableDisposableArr2, 0, length);
            removableDisposableArr2[length] = removableDisposable;
        } while (!compareAndSet(removableDisposableArr, removableDisposableArr2));
        return true;
    }

    @Override
    public void dispose() {
        // Entries get no terminal event from dispose, only the swap.
        getAndSet(TERMINATED);
        AtomicReference atomicReference;
        // Clears source only while it holds this instance; a failed compareAndSet retries while
        // the slot still points here and stops once it holds anything else.
        do {
            atomicReference = this.source;
            if (atomicReference.compareAndSet(this, null)) {
                break;
            }
        } while (atomicReference.get() == this);
        DisposableRefs.dispose(this.upstream);
    }

    @Override
    public boolean isDisposed() {
        return get() == TERMINATED;
    }

    @Override
    public void onComplete() {
        this.upstream.lazySet(DisposableRefs.DISPOSED);
        for (RemovableDisposable removableDisposable : (RemovableDisposable[]) getAndSet(TERMINATED)) {
            removableDisposable.observer.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        AtomicReference atomicReference = this.upstream;
        Object obj = atomicReference.get();
        DisposableRefs disposedState = DisposableRefs.DISPOSED;
        // Once upstream already holds DISPOSED, as after onComplete or an earlier onError, the
        // error skips the entries and goes to the global handler.
        if (obj == disposedState) {
            GlobalErrorHandler.onError(th);
            return;
        }
        this.error = th;
        atomicReference.lazySet(disposedState);
        for (RemovableDisposable removableDisposable : (RemovableDisposable[]) getAndSet(TERMINATED)) {
            removableDisposable.observer.onError(th);
        }
    }

    @Override
    public void onNext(Object obj) {
        // Reads a plain snapshot, so an entry added during the loop first gets the next item;
        // after termination the empty TERMINATED array makes this a no-op.
        for (RemovableDisposable removableDisposable : (RemovableDisposable[]) get()) {
            removableDisposable.observer.onNext(obj);
        }
    }

    @Override
    public void onSubscribe(DisposableResource disposable) {
        DisposableRefs.setOnce(this.upstream, disposable);
    }

    public void remove(RemovableDisposable removableDisposable) {
        RemovableDisposable[] removableDisposableArr;
        RemovableDisposable[] removableDisposableArr2;
        do {
            removableDisposableArr = (RemovableDisposable[]) get();
            int length = removableDisposableArr.length;
            if (length != 0) {
                int i = -1;
                int i2 = 0;
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    if (removableDisposableArr[i2] == removableDisposable) {
                        i = i2;
                        break;
                    }
                    i2++;
                }
                if (i >= 0) {
                    if (length == 1) {
                        removableDisposableArr2 = EMPTY;
                    } else {
                        // Copies the elements on either side of index i; for example, removing
                        // index 1 of 4 keeps element 0 and shifts elements 2 and 3 into slots 1
                        // and 2.
                        RemovableDisposable[] removableDisposableArr3 = new RemovableDisposable[length - 1];
                        System.arraycopy(removableDisposableArr, 0, removableDisposableArr3, 0, i);
                        System.arraycopy(removableDisposableArr, i + 1, removableDisposableArr3, i, (length - i) - 1);
                        removableDisposableArr2 = removableDisposableArr3;
                    }
                } else {
                    return;
                }
            } else {
                return;
            }
        } while (!compareAndSet(removableDisposableArr, removableDisposableArr2));
    }
}
