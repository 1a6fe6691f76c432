/*
 * Factory that captures a thread priority, a keep-alive time and unit, a scheduler and a daemon
 * flag, and builds a TimedTask subscriber from them on each call.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Subscriber;

public final class TimedTaskCallable implements TaskSupplier
{
	public final int threadPriority;
	public final long keepAliveTime;
	public final TimeUnit keepAliveUnit;
	public final Scheduler scheduler;
	public final boolean daemon;

	public TimedTaskCallable( final int nThreadPriority, final long keepAliveTimeOffset, final TimeUnit keepAliveTimeUnit, final Scheduler executor, final boolean daemon )
	{
		threadPriority = nThreadPriority;
		keepAliveTime = keepAliveTimeOffset;
		keepAliveUnit = keepAliveTimeUnit;
		scheduler = executor;
		this.daemon = daemon;
	}

	@Override
	public Subscriber call()
	{
		// Every call builds its own TimedTask; only the captured scheduler instance is shared
		// between the tasks.
		return new TimedTask( threadPriority, keepAliveTime, keepAliveUnit, scheduler, daemon );
	}
}
