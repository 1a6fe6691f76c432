/*
 * Iterable that, on each iterator() call, makes a new l81 seeded through i0b.next with the stored
 * value. It subscribes that l81 to the source and returns the l81's iterator.
 */
package unnamed;

import java.util.Iterator;

public final class ObservableIterable implements Iterable<Object> {
    public final ffb source;
    public final Object value;

    public ObservableIterable(ffb source, Object value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public Iterator<Object> iterator() {
        Object value = this.value;
        l81 subscriber = new l81();
        subscriber.c = i0b.next(value);
        source.subscribe(subscriber);
        return subscriber.getIterable();
    }
}
