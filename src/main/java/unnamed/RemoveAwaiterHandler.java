/*
 * When called with a throwable, removes one stored continuation from its holder's awaiters, and
 * the throwable's value is ignored. The removal runs while synchronized on the holder's lock
 * object, so it cannot interleave with other blocks that lock that object. The Object overload
 * casts its argument and returns KotlinUnit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class RemoveAwaiterHandler implements OneArgFunction {
    public final CancellableContinuation awaiter;
    public final CancellableHolder owner;

    public RemoveAwaiterHandler(CancellableHolder cancellableHolder, CancellableContinuation cancellableContinuation2) {
        this.owner = cancellableHolder;
        this.awaiter = cancellableContinuation2;
    }

    public final void invoke(Throwable th) {
        Object obj = owner.lock;
        CancellableHolder cancellableHolder = owner;
        CancellableContinuation cancellableContinuation2 = awaiter;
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
