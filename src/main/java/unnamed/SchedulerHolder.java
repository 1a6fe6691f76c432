package unnamed;

public abstract class SchedulerHolder {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final Scheduler3 scheduler = SchedulerProvider.single();
}
