package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.Objects;

/**
 * itemDelay must not return null; a null publisher throws NullPointerException with the message
 * shown.
 */
public final class DelayedItemFunction implements ThrowingFunction {

    public final ThrowingFunction itemDelay;

    public DelayedItemFunction(ThrowingFunction hVar) {
        this.itemDelay = hVar;
    }

    // Emits the item once the delay publisher emits its first value or completes empty.
    @Override
    public Disposable apply(Object obj) throws Throwable {
        Disposable publisher = (Disposable) Objects.requireNonNull(this.itemDelay.apply(obj), "The itemDelay returned a null Publisher");
        return new FlowableTakeOne(publisher, 1L).map(Functions.justFunction(obj)).defaultIfEmpty(obj);
    }
}
