/*
 * Immutable pixel width and height, where -1 marks an unknown axis. UNKNOWN and ZERO are shared
 * instances, and equality compares both dimensions.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PixelSize {
   public static final PixelSize UNKNOWN = new PixelSize(-1, -1);
   public static final PixelSize ZERO = new PixelSize(0, 0);
   public final int height;
   public final int width;

   /**
    * A pair such as (-2, 5) makes checkArgument throw IllegalArgumentException, so no instance
    * holds any other negative value.
    */
   public PixelSize(int width, int height) {
      // -1 marks an unknown dimension; anything else must be non-negative
      androidx.media3.common.util.Assertions.checkArgument((width == -1 || width >= 0) && (height == -1 || height >= 0));
      this.width = width;
      this.height = height;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else if (other instanceof PixelSize) {
         PixelSize size = (PixelSize)other;
         if (this.width == size.width && this.height == size.height) {
            return true;
         }
      }

      return false;
   }

   public final int getHeight() {
      return this.height;
   }

   public final int getWidth() {
      return this.width;
   }

   @Override
   public int hashCode() {
      // Example: 1x2 gives 65536 ^ 2 = 65538 while 2x1 gives 131073, so transposed sizes usually
      // hash differently.
      int width = this.width;
      // rotate the width by 16 bits before mixing in the height
      return this.height ^ (width >>> 16 | width << 16);
   }

   @Override
   public String toString() {
      // Prints width, 'x' and height, for example "1920x1080"; UNKNOWN prints "-1x-1".
      StringBuilder builder = new StringBuilder();
      builder.append(this.width);
      builder.append('x');
      builder.append(this.height);
      return builder.toString();
   }
}
