/*
 * Converts an Image whose first plane holds one 32-bit int per pixel into an ARGB_8888 Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

public abstract class ImageUtils {
    public static final Bitmap _access$toBitmap(Image image) {
        Image.Plane[] planes = image.getPlanes();
        Image.Plane plane = planes[0];
        int width = image.getWidth();
        int pixelCount = image.getHeight() * width;
        int[] pixels = new int[pixelCount];
        // Reads width times height ints back to back and ignores row stride; if fewer ints remain,
        // this throws BufferUnderflowException.
        plane.getBuffer().asIntBuffer().get(pixels);
        // Reorders the channel bytes of each pixel into an ARGB int.
        for (int index = 0; index < pixelCount; index++) {
            int pixel = pixels[index];
            // Arguments go lowest byte first: the int 0x11223344 passes 0x44, 0x33, 0x22, 0x11 in
            // that order.
            pixels[index] = gj2.toArgb_8_81llA(gj2.Color(pixel & 0xff, pixel >> 8 & 0xff, pixel >> 16 & 0xff, pixel >> 24 & 0xff));
        }
        return Bitmap.createBitmap(pixels, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
