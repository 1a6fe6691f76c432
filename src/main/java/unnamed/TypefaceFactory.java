/*
 * Builds typefaces from a weight and a style in three ways: a default one, one for a generic
 * family, and a named on-device family. Only the named lookup may return null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypefaceFactory {
    @NotNull
    Typeface createDefault_FO1MlWM(@NotNull TypefaceWeight fontWeight, int style);

    @NotNull
    Typeface createNamed_RetOiIg(@NotNull GenericTypefaceFamily family, @NotNull TypefaceWeight fontWeight, int style);

    @Nullable
    Typeface optionalOnDeviceFontFamilyByName_78DK7lM(@NotNull String familyName, @NotNull TypefaceWeight fontWeight, int style, @NotNull TypefaceVariationSettings settings, @NotNull Context context);
}
