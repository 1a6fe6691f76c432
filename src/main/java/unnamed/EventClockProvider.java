/*
 * Supplies the event clock through a shared holder instance; each get or eventClock call builds a
 * new WallClock after a not-null check.
 */
package unnamed;

public final class EventClockProvider implements jj5 {
    public static EventClockProvider create() {
        return EventClockProviderHolder.INSTANCE;
    }

    public static ee2 eventClock() {
        return ProvidesChecks.checkNotNullFromProvides(new WallClock());
    }

    @Override
    public ee2 get() {
        return eventClock();
    }
}
