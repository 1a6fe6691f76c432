/*
 * Extractor for PNG images that hands every call to a SingleSampleExtractor configured with the
 * image/png MIME type; release has nothing to free.
 */
package unnamed;

import java.io.IOException;

public final class PngExtractor implements Extractor {
    public final SingleSampleExtractor extractor = new SingleSampleExtractor(35152, 2, "image/png");

    @Override
    public void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        return extractor.read(input, positionHolder);
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long j, long j2) {
        // Seeking passes both positions through unchanged.
        extractor.seek(j, j2);
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        return extractor.sniff(input);
    }
}
