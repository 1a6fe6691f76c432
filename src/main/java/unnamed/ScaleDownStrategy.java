/*
 * Scaling rule that fills the target box in both dimensions.
 */
package unnamed;

public final class ScaleDownStrategy extends SampleSizeStrategy {
   @Override
   public float getScaleFactor(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      // Taking the larger ratio covers both target sides. For a 1000x500 source and a 200x200
      // target, max(0.2, 0.4) = 0.4 gives 400x200.
      return Math.max((float)targetWidth / (float)sourceWidth, (float)targetHeight / (float)sourceHeight);
   }

   @Override
   public SampleSizeStrategy.SampleSizeRounding getSampleSizeRounding(int sourceWidth, int sourceHeight, int targetWidth, int targetHeight) {
      return SampleSizeStrategy.SampleSizeRounding.QUALITY;
   }
}
