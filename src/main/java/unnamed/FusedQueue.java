/*
 * Base for RxJava fused queues that reuse the inherited AtomicInteger as shared state. Subclasses
 * supply poll, isEmpty, clear, fusion and disposal. Both offer overloads are final and always
 * throw, because in fused mode the consumer only polls and never offers.
 */
package unnamed;

import io.reactivex.rxjava3.operators.QueueDisposable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class FusedQueue extends AtomicInteger implements QueueDisposable {

    /**
     * Needed because AtomicInteger is Serializable.
     */
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(Object v1, Object v2) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public abstract Object poll() throws Throwable;

    @Override
    public abstract boolean isEmpty();

    @Override
    public abstract void clear();

    @Override
    public abstract int requestFusion(int mode);

    @Override
    public abstract void dispose();

    @Override
    public abstract boolean isDisposed();
}
