/*
 * Immutable record pairing an event type with a timestamp, exposed through the Timestamped index
 * and timestamp accessors.
 */
package unnamed;

public final class EventRecordValue extends Timestamped {
    public final int eventType;
    public final long eventTimestamp;

    public EventRecordValue(int eventType, long timeStampNs) {
        this.eventType = eventType;
        this.eventTimestamp = timeStampNs;
    }

    @Override
    public int getIndex() {
        return eventType;
    }

    @Override
    public long getTimestamp() {
        return eventTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Timestamped) {
            Timestamped timedQuat = (Timestamped) o;
            // Any Timestamped with a matching index and timestamp counts as equal, not only
            // EventRecordValue instances.
            return eventType == timedQuat.getIndex() && eventTimestamp == timedQuat.getTimestamp();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= eventType;
        h *= 1000003;
        long timestamp = eventTimestamp;
        // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves; e.g. type 1
        // and timestamp 0 give (1000003 ^ 1) * 1000003, that is 1000002 * 1000003 with int
        // overflow.
        h ^= (int) (timestamp ^ (timestamp >>> 32));
        return h;
    }

    @Override
    public String toString() {
        return "EventRecord{eventType=" + eventType + ", eventTimestamp="
                + eventTimestamp + "}";
    }
}
