/*
 * Decodes an InputStream into a Drawable for Glide when the stream holds animated WebP, or
 * animated AVIF on API level S and later. Glide calls handles first to check the header, then
 * decode. decode reads the whole stream into a ByteBuffer and wraps it as an
 * android.graphics.ImageDecoder source. It passes that source, the target size and the options to
 * AnimatedImageDecoder.a.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.zenvitec.glide.load.resource.drawable.AnimatedImageDecoder;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;

public final class AnimatedWebpDecoder2 implements ResourceDecoder<InputStream, Drawable> {
  public final AnimatedImageDecoder animatedDecoder;

  public AnimatedWebpDecoder2(AnimatedImageDecoder animatedDecoder) {
    this.animatedDecoder = animatedDecoder;
  }

  @Override
  public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
    // The header type is read through ImageHeaderParserUtils using the wrapped decoder's a and b
    // fields, and any other type makes handles return false.
    ImageHeaderParser.ImageType imageType =
        ImageHeaderParserUtils.getType(animatedDecoder.a, source, animatedDecoder.b);

    // AVIF is accepted only from API level S on, so below that an animated AVIF stream is rejected
    // here.
    return imageType == ImageHeaderParser.ImageType.ANIMATED_WEBP
        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            && imageType == ImageHeaderParser.ImageType.ANIMATED_AVIF);
  }

  @Override
  public Resource<Drawable> decode(
      @NonNull InputStream source, int width, int height, @NonNull Options options)
      throws IOException {
    // ByteBufferUtil.fromStream consumes the whole stream into a buffer before the source is
    // created.
    return AnimatedImageDecoder.a(
        ImageDecoder.createSource(ByteBufferUtil.fromStream(source)), width, height, options);
  }
}
