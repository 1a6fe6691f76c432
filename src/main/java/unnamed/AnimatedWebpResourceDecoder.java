/*
 * Glide decoder for animated WebP streams. handles reads the stream header with
 * ImageHeaderParserUtils, using the wrapped decoder's a and b fields, and accepts only
 * ANIMATED_WEBP. decode copies the stream into a buffer and passes it to the static
 * AnimatedWebpDecoder.a as a platform ImageDecoder source. The Object overloads are the entry
 * points Glide calls, and they cast to InputStream.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.zenvitec.glide.load.resource.drawable.AnimatedWebpDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

public final class AnimatedWebpResourceDecoder implements ResourceDecoder {
    /**
     * Read only by handles for its header check; decode does not use this instance.
     */
    public final AnimatedWebpDecoder decoder;

    public AnimatedWebpResourceDecoder(AnimatedWebpDecoder decoder) {
        this.decoder = decoder;
    }

    public Resource<Drawable> decode(@NonNull InputStream stream, int width, int height, @NonNull Options options) throws IOException {
        // The whole stream is buffered in memory first, because the source here is built from a
        // ByteBuffer, not an InputStream.
        ImageDecoder.Source source = ImageDecoder.createSource(ByteBufferUtil.fromStream(stream));
        return AnimatedWebpDecoder.a(source, width, height, options);
    }

    public boolean handles(@NonNull InputStream stream, @NonNull Options options) throws IOException {
        AnimatedWebpDecoder decoder = this.decoder;
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(decoder.a, stream, decoder.b);
        // Any other type, including still WebP, returns false so Glide can try other decoders.
        return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        // Throws ClassCastException if Glide passes anything other than an InputStream.
        return decode((InputStream) source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        return handles((InputStream) source, options);
    }

}
