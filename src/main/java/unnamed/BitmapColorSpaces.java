/*
 * Bridges Android bitmaps and the ComposeColorSpace type: one method reads a bitmap's color space
 * as a ComposeColorSpace, and the other creates a bitmap from an int config and a
 * ComposeColorSpace, converting both to their Android forms.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import org.jetbrains.annotations.NotNull;

public final class BitmapColorSpaces {
    @NotNull
    public static final BitmapColorSpaces INSTANCE = new BitmapColorSpaces();

    @NotNull
    public static final ComposeColorSpace composeColorSpace$ui_graphics_release(@NotNull Bitmap $this$composeColorSpace) {
        ColorSpace colorSpace = $this$composeColorSpace.getColorSpace();
        ComposeColorSpace converted = colorSpace == null ? null : AndroidColorSpaceConverters.toComposeColorSpace(colorSpace);
        // A bitmap with no color space, or one the converter maps to null, is reported as sRGB, so
        // callers never receive null.
        return converted == null ? ColorSpaces.INSTANCE.getSrgb() : converted;
    }

    @NotNull
    public static final Bitmap createBitmap_x___hDU$ui_graphics_release(int width, int height, int config, boolean hasAlpha, @NotNull ComposeColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, BitmapConverters.toBitmapConfig_1JJdX4A(config), hasAlpha, AndroidColorSpaceConverters.toAndroidColorSpace(colorSpace));
    }
}
