/*
 * Picks a downscale factor that is 1 over a power of two, always asking for quality rounding.
 */
package unnamed;

public final class PowerOfTwoSampleSize extends SampleSizeStrategy {
   @Override
   public float getScaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
      int widthScaleFactor = srcWidth / dstWidth;
      int heightScaleFactor = srcHeight / dstHeight;
      // 1000x800 to 300x300: factors 3 and 2, min 2, highestOneBit 2, result 0.5.
      int scaleFactor = Math.min(heightScaleFactor, widthScaleFactor);
      float result;
      // Zero when the source is smaller than the target in either dimension, so no scaling is
      // applied.
      if (scaleFactor == 0) {
         result = 1.0F;
      } else {
         int round = Integer.highestOneBit(scaleFactor);
         float scaleFactorOfRoundPowerOfTwo = (float)1 / (float)round;
         result = scaleFactorOfRoundPowerOfTwo;
      }

      return result;
   }

   @Override
   public SampleSizeStrategy.SampleSizeRounding getSampleSizeRounding(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
      return SampleSizeStrategy.SampleSizeRounding.QUALITY;
   }
}
