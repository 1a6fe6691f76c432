/*
 * A scheduled executor that forwards pause, resume and isPaused to the wrapped pausable executor.
 * That executor is also passed to the base class together with the scheduled service. Repeating
 * schedules are refused: fixed-rate and fixed-delay calls throw UnsupportedOperationException
 * whatever their arguments.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PausableScheduledExecutor extends SchedulerContext implements PausableScheduledService {
    /**
     * This is the same object handed to super, kept here with its pausable type for the three
     * pause-related methods.
     */
    public final PausableExecutor2 delegate;

    public PausableScheduledExecutor(PausableExecutor2 pausableExecutor2, ScheduledExecutorService scheduledExecutorService) {
        super(pausableExecutor2, scheduledExecutorService);
        this.delegate = pausableExecutor2;
    }

    @Override
    public boolean isPaused() {
        return this.delegate.isPaused();
    }

    @Override
    public void pause() {
        this.delegate.pause();
    }

    @Override
    public void resume() {
        this.delegate.resume();
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        throw new UnsupportedOperationException();
    }
}
