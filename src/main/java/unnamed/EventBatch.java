/*
 * Holds a batch of events as a read-only list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch extends EventBase {

    public final List<Event2> events;

    public EventBatch(ArrayList list) {
        // The unmodifiable wrapper is a view, so later changes to the passed list still show
        // through.
        this.events = Collections.unmodifiableList(list);
    }
}
