/*
 * Abstract index-and-timestamp pair whose factory returns an EventRecordValue.
 */
package unnamed;

public abstract class Timestamped {

    public static Timestamped of(int index, long timestamp) {
        return new EventRecordValue(index, timestamp);
    }

    public abstract int getIndex();

    public abstract long getTimestamp();
}
