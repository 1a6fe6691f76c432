/*
 * TimedSubscriber variant whose completion step forwards onComplete to the actual subscriber and
 * whose run just calls emit. The timeout, unit, worker and complete mapper pass unchanged to the
 * parent.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class TimedCompletionSubscriber extends TimedSubscriber {

    private static final long serialVersionUID = -7139995637533111443L;

    public TimedCompletionSubscriber(SerializedSubscriber actual, long timeout, TimeUnit unit, Scheduler worker, ValueMapper2 complete) {
        super(actual, timeout, unit, worker, complete);
    }

    @Override public final void complete() {
        this.actual.onComplete();
    }

    @Override public void run() {
        emit();
    }
}
