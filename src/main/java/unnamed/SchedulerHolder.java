/*
 * Holds one shared RxJava single-thread scheduler, created when the class is first initialised.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class SchedulerHolder {
    public static final Scheduler scheduler = Schedulers.single();
}
