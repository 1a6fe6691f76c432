package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeParser
{
        /**
         * Works out the image type from parser. Read failures surface as IOException.
         */
        ImageHeaderParser.ImageType getTypeAndRewind(final ImageHeaderParser parser) throws IOException;
}
