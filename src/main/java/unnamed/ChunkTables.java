/*
 * Splits chunks of fixed-size samples into output samples of at most 8192 bytes. The result holds
 * parallel tables of offsets, sizes, timestamps and flags, plus the largest size, the total
 * duration and the total byte count. A first pass counts the output samples so the arrays can be
 * sized exactly, and a second pass fills them.
 */
package unnamed;

public abstract class ChunkTables {
  public static RechunkResult rechunk(int sampleSize, long[] chunkOffsets, int[] chunkSampleCounts,
      long frameDuration) {

    long maxDataSize = 8192; // The maximum size of an output sample in bytes
    // With sampleSize 4 this is 2048, so a 5000-sample chunk yields ceilDivide(5000, 2048) = 3
    // output samples of 2048, 2048 and 904 samples (8192, 8192 and 3616 bytes).
    int maxSamplesPerFrame = (int) (maxDataSize / sampleSize);

    // Count the number of output samples, then allocate the table arrays.
    int frameCount = 0;
    for (int sampleCount : chunkSampleCounts) {
      frameCount += Util2.ceilDivide(sampleCount, maxSamplesPerFrame);
    }

    long[] offsets = new long[frameCount];
    int[] sizes = new int[frameCount];
    long[] durations = new long[frameCount];
    int[] flags = new int[frameCount];

    // Perform the rechunking.
    int translatedSamplesSoFar = 0;
    int translatedBytesSoFar = 0;
    int frameIndex = 0;
    int maximumSize = 0;
    for (int oldIndex = 0; oldIndex < chunkSampleCounts.length; oldIndex++) {
      int sampleCount = chunkSampleCounts[oldIndex];
      long offset = chunkOffsets[oldIndex];

      while (sampleCount > 0) {
        int count = Math.min(maxSamplesPerFrame, sampleCount);
        offsets[frameIndex] = offset;
        sizes[frameIndex] = count * sampleSize;
        translatedBytesSoFar += sizes[frameIndex];
        maximumSize = Math.max(maximumSize, sizes[frameIndex]);
        // The timestamp is the number of samples emitted before this output sample times
        // frameDuration, so the first output sample starts at 0.
        durations[frameIndex] = translatedSamplesSoFar * frameDuration;
        flags[frameIndex] = 1;
        offset += sizes[frameIndex];

        translatedSamplesSoFar += count;
        sampleCount -= count;
        frameIndex++;
      }
    }
    return new RechunkResult(offsets, sizes, maximumSize, durations, flags,
            translatedSamplesSoFar * frameDuration, translatedBytesSoFar);
  }
}
