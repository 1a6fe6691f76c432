/*
 * Replay buffer that keeps at most maxSize entries by dropping the oldest.
 */
package unnamed;

public final class SizeBoundedReplayBuffer extends AbstractCache {

	private static final long serialVersionUID = -5898283885385201806L;

	public final int maxSize;

	public SizeBoundedReplayBuffer(int maxSize, boolean bounded) {
		super(bounded);
		this.maxSize = maxSize;
	}

	@Override
	public final void trimToSize() {
		// Drops only one node per call: with maxSize 3 and size 4, the head moves to its successor
		// and size becomes 3.
		if (size > maxSize) {
            TimedReference h = (TimedReference) ((TimedReference) get()).get();
            if (h != null) {
				size--;
				setHead(h);
				return;
			}
			// Reached when size exceeds maxSize but the head has no successor.
			ErrorUtils.throwIllegalState("Empty list!");
		}
	}
}
