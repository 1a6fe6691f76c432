package unnamed;

public final class RemoveAwaiterHandler implements OneArgFunction {
    public final CancellableContinuation2 awaiter;
    public final CancellableHolder owner;

    public RemoveAwaiterHandler(CancellableHolder cancellableHolder, CancellableContinuation2 cancellableContinuation2) {
        this.owner = cancellableHolder;
        this.awaiter = cancellableContinuation2;
    }

    /**
     * The removal runs under owner.lock. The throwable is ignored, so the awaiter is removed
     * whatever the cause, including a null one.
     */
    public final void invoke(Throwable th) {
        Object obj = owner.lock;
        CancellableHolder cancellableHolder = owner;
        CancellableContinuation2 cancellableContinuation2 = awaiter;
        synchronized (obj) {
            CancellableHolder.getAwaiters(cancellableHolder).remove(cancellableContinuation2);
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return KotlinUnit.INSTANCE;
    }
}
