/*
 * Blocks the calling thread until a Play Services Task settles or a time limit passes. It uses a
 * latch and a continuation run on a shared single-thread executor. A helper waits on a latch while
 * ignoring interrupts, then restores the thread's interrupt flag.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TaskAwaitUtils {
	@Deprecated
	public static <T> T awaitEvenIfOnMainThread(Task<T> task) throws InterruptedException, TimeoutException {
		CountDownLatch latch = new CountDownLatch(1);

		task.continueWith(continuationExecutor, new DispatchingCallback(latch, 27));

		// Waits for a shorter time on the main thread.
		long timeout = Looper.getMainLooper() == Looper.myLooper() ? 3000 : 4000;
		// The result of await is ignored; the outcome is decided afterwards from the task's own
		// state.
		latch.await(timeout, TimeUnit.MILLISECONDS);

		if (task.isSuccessful()) {
			return task.getResult();
		}

		if (task.isCanceled()) {
			throw new CancellationException("Task is already canceled");
		}

		// The task is still unfinished when the wait ends, so the limit was reached.
		if (!task.isComplete()) {
			throw new TimeoutException();
		}

		// A failed task is logged and its exception is rethrown.
		Logger.m(task.getException());
		throw new IllegalStateException(task.getException());
	}

	/**
	 * Returns latch.await's result: true once the count reaches zero, false when time runs out.
	 */
	public static boolean awaitUninterruptibly(CountDownLatch latch, long timeout, TimeUnit unit) {
		boolean interrupted = false;
		try {
			long remainingNanos = unit.toNanos(timeout);
			long end = System.nanoTime() + remainingNanos;

			while (true) {
				try {
					return latch.await(remainingNanos, TimeUnit.NANOSECONDS);
				} catch (InterruptedException e) {
					interrupted = true;
					// After an interrupt, the wait resumes with only the time left. For example,
					// with a 1000 ms limit and an interrupt at 300 ms, it retries with about 700
					// ms.
					remainingNanos = end - System.nanoTime();
				}
			}
		} finally {
			if (interrupted) {
				// Interrupts swallowed in the loop are re-asserted here so callers still see them.
				Thread.currentThread().interrupt();
			}
		}
	}

	public static final ExecutorService continuationExecutor = ExecutorUtils.buildSingleThreadExecutorService("awaitEvenIfOnMainThread task continuation executor");
}
