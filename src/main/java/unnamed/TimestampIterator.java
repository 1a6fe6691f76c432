package unnamed;

/** An iterator for timestamps in microseconds. */
public interface TimestampIterator {

    /** Returns whether there are timestamps remaining. */
    boolean hasNext();

    /** Returns the next timestamp in microseconds. */
    long next();

    /**
     * Returns last timestamp in the iteration in microseconds, or -9223372036854775807 (unset) if
     * it can't be determined.
     */
    default long getLastTimestampUs() {
        return -9223372036854775807L;
    }

    /**
     * Returns a copy of this iterator, positioned so that the next timestamp is the same as for the
     * object being copied.
     */
    TimestampIterator copyOf();
}
