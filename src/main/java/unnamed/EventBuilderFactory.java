/*
 * Static factory whose builder method returns a new EventBuilderImpl on each call.
 */
package unnamed;

public abstract class EventBuilderFactory {

    public static EventBuilder builder() {
        EventBuilderImpl eventBuilder = new EventBuilderImpl();
        return eventBuilder;
    }
}
