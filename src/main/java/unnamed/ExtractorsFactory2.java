/*
 * Factory for container extractors in which only the no-argument createExtractors must be
 * implemented. The Uri-and-headers overload and the configuration setters ignore their input by
 * default, and the setters return this so calls can be chained.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory2 {
    /**
     * Shared instance that creates no extractors.
     */
    public static final ExtractorsFactory2 EMPTY = () -> new ContainerExtractor[0];

    ContainerExtractor[] createExtractors();

    /**
     * The uri and the header map are dropped here, so an implementation that needs them must
     * override this overload.
     */
    default ContainerExtractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return createExtractors();
    }

    default ExtractorsFactory2 experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        return this;
    }

    @Deprecated
    default ExtractorsFactory2 experimentalSetTextTrackTranscodingEnabled(boolean z) {
        return this;
    }

    default ExtractorsFactory2 setSubtitleParserFactory(SubtitleParserProvider subtitleParserProvider) {
        return this;
    }
}
