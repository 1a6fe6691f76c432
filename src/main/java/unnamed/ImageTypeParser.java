package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeParser
{
        /**
         * Works out the image type from p0. Read failures surface as IOException.
         */
        ImageHeaderParser.ImageType getTypeAndRewind(final ImageHeaderParser p0) throws IOException;
}
