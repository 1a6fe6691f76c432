/*
 * Creates bitmap image decoders that all share one context and one maximum output size. It also
 * rates how well a media format can be decoded, judging by its sample MIME type.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.Format;

public final class BitmapImageDecoderFactory implements ImageDecoderFactory {

    public final Context context;
    public int maxOutputSize;

    public BitmapImageDecoderFactory(Context context) {
        this.context = Preconditions.checkNotNull(context);
        // -1 is the default and the only non-positive value that setMaxOutputSize accepts.
        this.maxOutputSize = -1;
    }

    @Deprecated
    public BitmapImageDecoderFactory() {
        this.context = null;
        this.maxOutputSize = -1;
    }

    @Override
    public BitmapImageDecoder createImageDecoder() {
        return new BitmapImageDecoder(this.context, this.maxOutputSize);
    }

    public BitmapImageDecoderFactory setMaxOutputSize(int i) {
        // Rejects 0 and every negative value except -1, and returns this so calls can be chained.
        Preconditions.checkArgument(i == -1 || i > 0);
        this.maxOutputSize = i;
        return this;
    }

    @Override
    public int supportsFormat(Format format) {
        String str = format.sampleMimeType;
        // A missing or non-image MIME type gives support level 0, an image type that BitmapFactory
        // supports gives 4, and any other image type gives 1.
        if (str == null || !MediaUtil.isImage(str)) {
            return FormatSupport.create(0);
        }
        if (BitmapUtil.isBitmapFactorySupportedMimeType(format.sampleMimeType)) {
            return FormatSupport.create(4);
        }
        return FormatSupport.create(1);
    }
}
