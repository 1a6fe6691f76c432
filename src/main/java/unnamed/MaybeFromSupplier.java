/*
 * A Maybe that first gets a state object from the future field, once per subscriber. It hands that
 * state, with the mapper and the exception handler, to a SupplierEmitter. The emitter is given to
 * the observer as its disposable and then run synchronously on the subscribing thread.
 */
package unnamed;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class MaybeFromSupplier extends Maybe {
    public final GeneratorFunction mapper;
    public final SupplierEmitterFactory future;
    public final ExceptionHandler emitter;

    public MaybeFromSupplier(SupplierEmitterFactory future, GeneratorFunction mapper, ExceptionHandler emitter) {
        super();
        this.future = future;
        this.mapper = mapper;
        this.emitter = emitter;
    }

    @Override
    public void subscribeActual(MaybeObserver maybeObserver) {
        Object state;
        try {
            state = this.future.get();
        } catch (Throwable e) {
            // If get fails, the error reaches the observer as onError after an empty disposable.
            // Fatal errors such as VirtualMachineError are rethrown instead.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, maybeObserver);
            return;
        }

        SupplierEmitter supplierEmitter = new SupplierEmitter(maybeObserver, this.mapper, this.emitter, state);
        // onSubscribe runs before run, so the observer holds the disposable and can dispose before
        // any signal arrives.
        maybeObserver.onSubscribe(supplierEmitter);
        supplierEmitter.run();
    }
}
