/*
 * Adapts the generic media-initializer interface to file-descriptor sources: the Object overloads
 * cast to ParcelFileDescriptor, and the typed overloads hand its underlying descriptor to the
 * extractor or retriever.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Used to initialize a {@link MediaExtractor} or {@link MediaMetadataRetriever} from a
 * {@link ParcelFileDescriptor}.
 */
public final class MediaSourceInitializer implements MediaInitializer {

    public void initializeExtractor(MediaExtractor extractor, ParcelFileDescriptor source)
            throws IOException {
        extractor.setDataSource(source.getFileDescriptor());
    }

    public void initializeRetriever(MediaMetadataRetriever retriever, ParcelFileDescriptor source) {
        retriever.setDataSource(source.getFileDescriptor());
    }

    @Override
    public void initializeExtractor(MediaExtractor extractor, Object source) throws IOException {
        // A source that is not a ParcelFileDescriptor throws ClassCastException here, before the
        // extractor is touched.
        initializeExtractor(extractor, (ParcelFileDescriptor) source);
    }

    @Override
    public void initializeRetriever(MediaMetadataRetriever retriever, Object source) {
        initializeRetriever(retriever, (ParcelFileDescriptor) source);
    }
}
