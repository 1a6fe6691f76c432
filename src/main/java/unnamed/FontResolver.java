/*
 * Resolves font requests to platform Typeface objects. createTypeface maps a family name, weight
 * and style to a Typeface. createFallbackTypeface accepts a named result only when it differs from
 * what the system returns for the default family, and treats a match as a sign that the name did
 * not resolve. createNamed tries a weight-suffixed family name first and then the plain name. The
 * on-device lookup sends the four generic family names through createNamed and any other name
 * through the fallback check, then applies the variation settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FontResolver implements p8c {
    public static Typeface createTypeface(String familyName, zp6 fontWeight, int fontStyle) {
        // Shortcut: normal weight, normal style and a null or empty family return Typeface.DEFAULT
        // directly; every other combination first computes an Android style.
        if (pp6.equals_impl0(fontStyle, pp6.Companion.getNormal___LCdwA()) && xc8.areEqual(fontWeight, zp6.Companion.getNormal())) {
            if (familyName == null || familyName.length() == 0) {
                return Typeface.DEFAULT;
            }
        }

        int style = or.getAndroidTypefaceStyle_FO1MlWM(fontWeight, fontStyle);
        if (familyName != null && familyName.length() != 0) {
            return Typeface.create(familyName, style);
        } else {
            return Typeface.defaultFromStyle(style);
        }
    }

    public static Typeface createFallbackTypeface(String familyName, zp6 fontWeight, int fontStyle) {
        // An empty name yields null without creating any typeface.
        if (familyName.length() != 0) {
            Typeface preliminaryResult = createTypeface(familyName, fontWeight, fontStyle);

            Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, or.getAndroidTypefaceStyle_FO1MlWM(fontWeight, fontStyle));
            // Example: for a family the device lacks, the created Typeface equals the default at
            // that style, so this returns null and the caller can fall back to another name.
            if (!xc8.areEqual(preliminaryResult, defaultTypeface) && !xc8.areEqual(preliminaryResult, createTypeface(null, fontWeight, fontStyle))) {
                return preliminaryResult;
            }
        }
        return null;
    }

    @Override
    @NotNull
    public Typeface createDefault_FO1MlWM(@NotNull zp6 fontWeight, int fontStyle) {
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    @NotNull
    public Typeface createNamed_RetOiIg(@NotNull v77 name, @NotNull zp6 fontWeight, int fontStyle) {
        // If the weight-suffixed name does not resolve, the plain family name is used, which
        // always yields some Typeface.
        Typeface typeface = createFallbackTypeface(s8c.getWeightSuffixForFallbackFamilyName(name.getName(), fontWeight), fontWeight, fontStyle);
        if (typeface == null) {
            typeface = createTypeface(name.getName(), fontWeight, fontStyle);
        }

        return typeface;
    }

    @Override
    @Nullable
    public Typeface optionalOnDeviceFontFamilyByName_78DK7lM(@NotNull String familyName, @NotNull zp6 fontWeight, int fontStyle, @NotNull xp6 variationSettings, @NotNull Context context) {
        un6.a_2 companion = un6.Companion;
        Typeface typeface = xc8.areEqual(familyName, companion.getSansSerif().getName()) ? this.createNamed_RetOiIg(companion.getSansSerif(), fontWeight, fontStyle) : (xc8.areEqual(familyName, companion.getSerif().getName()) ? this.createNamed_RetOiIg(companion.getSerif(), fontWeight, fontStyle) : (xc8.areEqual(familyName, companion.getMonospace().getName()) ? this.createNamed_RetOiIg(companion.getMonospace(), fontWeight, fontStyle) : (xc8.areEqual(familyName, companion.getCursive().getName()) ? this.createNamed_RetOiIg(companion.getCursive(), fontWeight, fontStyle) : createFallbackTypeface(familyName, fontWeight, fontStyle))));
        return s8c.setFontVariationSettings(typeface, variationSettings, context);
    }
}
