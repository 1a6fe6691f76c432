package unnamed;

/**
 * A buffer ordered by its end-of-stream flag, its presentation time and its buffer order.
 */
public final class SampleTimeComparableBuffer extends TimedBuffer implements Comparable<SampleTimeComparableBuffer> {
  /**
   * Breaks ties between equal timestamps. For example, two buffers at 1000 µs are ordered by
   * bufferOrder.
   */
  public long bufferOrder;

  @Override
  public int compareTo(SampleTimeComparableBuffer other) {
    if (isEndOfStream() != other.isEndOfStream()) {
      // End of stream buffers are always larger.
      return isEndOfStream() ? 1 : -1;
    }
    // Compare buffer presentation time.
    long result = timeUs - other.timeUs;
    if (result == 0) {
      // If the buffer presentation times are equal, prefer the one with the smaller buffer order.
      result = bufferOrder - other.bufferOrder;
      if (result == 0) {
        return 0;
      }
    }
    // Only the sign is returned, so long differences are never truncated to int.
    return (result > 0) ? 1 : -1;
  }
}
