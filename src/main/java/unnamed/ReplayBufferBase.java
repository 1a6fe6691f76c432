package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The held reference is the head node. Each node's own reference links to the next node. Replay
 * starts after the head, so the head's value is never emitted.
 */
public abstract class ReplayBufferBase extends AtomicReference implements ReplayableBuffer {

	private static final long serialVersionUID = 2346567790059478686L;

	public int count;

	public final boolean bounded;

	public AtomicObjectHolder tail;

	public ReplayBufferBase(boolean bounded) {
		this.bounded = bounded;
		// One empty node starts as both head and tail.
		AtomicObjectHolder p = new AtomicObjectHolder(null);
		tail = p;
		set(p);
	}

	/**
	 * Transforms a value before it is stored in a new tail node.
	 * @param value the value to store
	 */
	public Object wrapValue(Object value) {
		return value;
	}

	/**
	 * Transforms a stored value before it is replayed.
	 * @return the possibly transformed value
	 */
    public Object transformValue(Object value) {
        return value;
    }

	/**
	 * Returns the head node.
	 * @return the head node
	 */
	public AtomicObjectHolder getHead() {
		return (AtomicObjectHolder) get();
	}

	/**
	 * Replaces the head with an empty node if the head still holds a value.
	 */
	public void truncateHead() {
		AtomicObjectHolder h = (AtomicObjectHolder) get();
		// Copying only the link into a value-less node keeps every replayable item but drops the
		// reference to the old head value.
		if (h.value != null) {
			AtomicObjectHolder n = new AtomicObjectHolder(null);
			n.lazySet(h.get());
			set(n);
		}
	}

	/**
	 * Sets a new head node.
	 * @param node the node to set as the new head
	 */
	public final void setHead(AtomicObjectHolder node) {
		// Bounded buffers link a fresh empty node in place of the given one, so an evicted value
		// is not kept alive through the head.
		if (bounded) {
			AtomicObjectHolder n = new AtomicObjectHolder(null);
			n.lazySet(node.get());
			node = n;
		}
		set(node);
	}

	@Override
	public final void next(Object value) {
		Object o = wrapValue(Notifications.next(value));

		AtomicObjectHolder n = new AtomicObjectHolder(o);
		// The node is fully built before it is linked, so a reader that sees the link also sees
		// its value.
		tail.set(n);
		tail = n;
		count++;

		// Subclasses drop old nodes here after each value.
		evictOverflow();
	}

	public abstract void evictOverflow();

	@Override
	public final void error(Throwable e) {
		Object o = wrapValue(Notifications.error(e));

		AtomicObjectHolder n = new AtomicObjectHolder(o);
		tail.set(n);
		tail = n;
		count++;

		// Terminal signals trim only the head's value and never evict.
		truncateHead();
	}

	@Override
	public final void complete() {
		Object o = wrapValue(Notifications.complete());

		AtomicObjectHolder n = new AtomicObjectHolder(o);
		tail.set(n);
		tail = n;
		count++;

		truncateHead();
	}

	@Override
	public final void replay(ReplaySubscription2 output) {
		// Only the caller that moves the counter from 0 drains. Later callers just bump it, and
		// the drainer loops once more for them.
		if (output.getAndIncrement() == 0) {
			int missed = 1;
			do {
				AtomicObjectHolder h = (AtomicObjectHolder) output.current;
				if (h == null) {
					h = getHead();
					output.current = h;
				}

				while (true) {
					// Clears the position so a disposed subscription holds no node.
					if (output.isDisposed()) {
						output.current = null;
						return;
					}
					final AtomicObjectHolder next = (AtomicObjectHolder) h.get();
					if (next == null) {
						break;
					}
					// A true result from accept ends replay for this subscriber and releases its
					// position.
					if (Notifications.accept(transformValue(next.value), output.downstream)) {
						output.current = null;
						return;
					}
					h = next;
				}

				// Saves the position so the next replay resumes after the last delivered node.
				output.current = h;
				missed = output.addAndGet(-missed);
			} while (missed != 0);
		}
	}
}
