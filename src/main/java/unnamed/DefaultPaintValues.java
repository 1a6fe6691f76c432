/*
 * Singleton holding the default blend mode and filter quality as ints. Both are read from the
 * BlendMode and FilterQuality companions when the class loads.
 */
package unnamed;

public final class DefaultPaintValues {public static final DefaultPaintValues instance;
   public static final int defaultBlendMode = BlendMode.Companion.getSrcOver_0nO6VwU();
   public static final int defaultFilterQuality = FilterQuality.Companion.getLow_f_v9h1I();

   static {
      DefaultPaintValues value = new DefaultPaintValues();
      instance = value;
   }

   public final int getDefaultBlendMode_0nO6VwU() {
      return defaultBlendMode;
   }

   public final int getDefaultFilterQuality_f_v9h1I() {
      return defaultFilterQuality;
   }
}
