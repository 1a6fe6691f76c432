/*
 * Immutable record of a dropped-event count and its drop reason, with a shared default instance
 * built by DroppedEventsBuilder and a factory for fresh builders.
 */
package unnamed;

public final class DroppedEventsStats {
    /**
     * Built once at class load; getDefaultInstance returns this same object each time.
     */
    public static final DroppedEventsStats defaultInstance = new DroppedEventsBuilder().build();
    public final long eventsDroppedCount;
    public final DropReason reason;

    public DroppedEventsStats(long eventsDroppedCount, DropReason dropReason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = dropReason;
    }

    public static DroppedEventsStats getDefaultInstance() {
        return defaultInstance;
    }

    public static DroppedEventsBuilder newBuilder() {
        return new DroppedEventsBuilder();
    }

    /**
     * The getters carry protobuf field tags 1 and 3.
     */
    @ProtoField(tag = 1)
    public long getEventsDroppedCount() {
        return this.eventsDroppedCount;
    }

    @ProtoField(tag = 3)
    public DropReason getReason() {
        return this.reason;
    }
}
