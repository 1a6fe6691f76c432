/*
 * Contract for reading an image orientation through a Glide ImageHeaderParser, which may throw
 * IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageOrientationReader {
    int getOrientationAndRewind(ImageHeaderParser imageHeaderParser) throws IOException;
}
