/*
 * Builds int tables indexed by enum ordinal, so a switch can branch on a small number per
 * constant. Listed constants get 1 upward in the order written, and any constant not listed keeps
 * the default 0.
 */
package unnamed;

import android.widget.ImageView;

public abstract class EnumOrdinalMappings {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;
   public static final int[] $EnumSwitchMapping$2;

   static {
      // Each table is sized by the enum's full value count, so every ordinal is a valid index. For
      // example, NETWORK's slot holds 4.
      int[] dataSourceMapping = new int[ImageDataSource.values().length];
      dataSourceMapping[ImageDataSource.MEMORY_CACHE.ordinal()] = 1;
      dataSourceMapping[ImageDataSource.MEMORY.ordinal()] = 2;
      dataSourceMapping[ImageDataSource.DISK.ordinal()] = 3;
      dataSourceMapping[ImageDataSource.NETWORK.ordinal()] = 4;
      $EnumSwitchMapping$0 = dataSourceMapping;
      // Only four scale types get a number, so others such as CENTER_CROP read 0 and fall to a
      // switch's default.
      int[] scaleTypeMapping = new int[ImageView.ScaleType.values().length];
      scaleTypeMapping[ImageView.ScaleType.FIT_START.ordinal()] = 1;
      scaleTypeMapping[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
      scaleTypeMapping[ImageView.ScaleType.FIT_END.ordinal()] = 3;
      scaleTypeMapping[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
      $EnumSwitchMapping$1 = scaleTypeMapping;
      // FILL maps to 1 and FIT to 2.
      int[] scaleMapping = new int[ImageScale.values().length];
      scaleMapping[ImageScale.FILL.ordinal()] = 1;
      scaleMapping[ImageScale.FIT.ordinal()] = 2;
      $EnumSwitchMapping$2 = scaleMapping;
   }
}
