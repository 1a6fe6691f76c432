package unnamed;

import java.lang.ref.ReferenceQueue;

/** Weak reference with chaining to other weak references of the same type. */
public final class ChainedReference extends HashedWeakReference {

    /**
     * Fixed at construction, so the chain cannot be relinked through this reference.
     */
    public final HashedWeakReference next;

    public ChainedReference(ReferenceQueue queue, Object referent, int keyHash, HashedWeakReference next) {
        super(queue, referent, keyHash);
        this.next = next;
    }

    @Override
    public HashedWeakReference getNext() {
        return next;
    }
}
