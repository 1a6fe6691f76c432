/*
 * Converts between a color packed in a long plus an int blend mode and the platform
 * BlendModeColorFilter, in both directions, through ColorUtils and BlendModeConversions. The
 * single shared INSTANCE holds no state.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

import org.jetbrains.annotations.NotNull;

public final class BlendModeColorFilterConverter {
   @NotNull
   public static final BlendModeColorFilterConverter INSTANCE = new BlendModeColorFilterConverter();

   @NotNull
   public final BlendModeColorFilter BlendModeColorFilter_xETnrds(long $this$BlendModeColorFilter, int blendMode) {
      // BlendModeFilterApi.ensureAvailable runs before the filter is built.
      BlendModeFilterApi.ensureAvailable();
      return BlendModeFilterApi.create(ColorUtils.toArgb_8_81llA($this$BlendModeColorFilter), BlendModeConversions.toAndroidBlendMode_s9anfk8(blendMode));
   }

   @NotNull
   public final ComposeBlendModeColorFilter createBlendModeColorFilter(@NotNull BlendModeColorFilter colorFilter) {
      // The original platform filter is passed in together with its converted color and mode.
      return new ComposeBlendModeColorFilter(ColorUtils.Color(colorFilter.getColor()), BlendModeConversions.toComposeBlendMode(colorFilter.getMode()), colorFilter, null);
   }
}
