package unnamed;

public class DeferredTaskGate {

	public Runnable onIdle;
	public int pendingCount = 0;

	public synchronized void enter() {
		pendingCount++;
	}

	// Runs the idle callback once no entered task is left.
	public synchronized void leave() {
		pendingCount--;
		if(pendingCount <= 0) {
			Runnable onIdle = this.onIdle;
			if(onIdle != null) {
				onIdle.run();
			}
		}
	}

	public synchronized void notify(Runnable runnable) {
		onIdle = runnable;
		// With nothing pending, the callback runs at once on the calling thread.
		if(pendingCount <= 0) {
			if(runnable != null) {
				runnable.run();
			}
		}
	}

}
