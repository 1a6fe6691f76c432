package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

/**{@link Executor} that posts every task to a {@link Handler}.*/
public final class HandlerExecutor2 implements Executor{
	public final int priority;
	public final Handler handler;

	public HandlerExecutor2(int priority, Handler handler) {
		super();
		this.priority = priority;
		this.handler = handler;
	}

	@Override
	public final void execute(Runnable runnable) {
		int priority = this.priority;
		// Tasks run on the handler's looper thread in the order they were posted.
		handler.post(runnable);
	}
}
