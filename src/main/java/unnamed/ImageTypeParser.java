package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageTypeParser
{
        /**
         * Works out the image type from p0. Read failures surface as IOException.
         */
        ImageHeaderParser$ImageType getTypeAndRewind(final Parser p0) throws IOException;
}
