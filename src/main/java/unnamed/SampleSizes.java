package unnamed;

/**
 * Sample count and sample byte sizes for a stream.
 */
public interface SampleSizes {
  /**
   * Returns the number of samples.
   */
  int getSampleCount();

  /**
   * Returns the fixed sample size.
   */
  int getFixedSampleSize();

  /**
   * Returns the byte size of the next sample.
   */
  int readNextSampleSize();
}
