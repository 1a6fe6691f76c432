/*
 * Records next, error and completion notifications as wrapped entries in arrival order and raises
 * count after each add, then replays them to subscribers. replay uses the subscriber's counter as
 * a guard, so only one caller drains at a time, and the subscriber's stored index lets a later
 * call resume where the last one stopped.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import java.util.ArrayList;

public final class ReplayBuffer extends ArrayList<Object> implements bdb {

	public ReplayBuffer(int len) {
		super(len);
	}

	private static final long serialVersionUID = 7063189396499112664L;

	public volatile int count;

	@Override
	public void complete() {
		add(i0b.complete());
		count++;
	}

	@Override
	public void error(Throwable ex) {
		add(i0b.error(ex));
		count++;
	}

	@Override
	public void next(Object value) {
		add(i0b.next(value));
		count++;
	}

	/**
	 * Drains the buffered notifications to the subscriber, resuming from its stored index.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void replay(ycb rs2) {
		// A nonzero previous value means another drain is running; it will see the bumped counter
		// and loop again.
		if (rs2.getAndIncrement() != 0) {
			return;
		}
		Observer self = rs2.c;
		int missed = 1;

		for (;;) {

			if (rs2.isDisposed()) {
				return;
			}

			// count is read once per pass, so entries added during the pass are picked up on the
			// next loop.
			int s = count;
			Integer ii = (Integer) rs2.d;
			int i = (ii != null ? ii : 0);

			while (i < s) {
				if (i0b.accept(get(i), self) || rs2.isDisposed()) {
					return;
				}
				i++;
			}

			rs2.d = i;
			// Subtracting the handled requests reaches 0 only when no replay call arrived during
			// this pass.
			missed = rs2.addAndGet(-missed);
			if (missed == 0) {
				break;
			}
		}
	}

}
