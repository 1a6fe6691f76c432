package unnamed;

import io.reactivex.rxjava3.core.Scheduler;

public abstract class SchedulerHolder {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final Scheduler scheduler = SchedulerProvider.single();
}
