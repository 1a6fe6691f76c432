/*
 * Looks up the stored file path of a video's MediaStore thumbnail, taking the video id from the
 * last path segment of the given URI.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailQuery implements ContentQuery {
    public static final String[] thumbnailProjection = {"_data"};
    public final ContentResolver resolver;

    public VideoThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri imageFileUri) {
        String docId = imageFileUri.getLastPathSegment();
        String selection = "kind = 1 AND video_id = ?";
        // The id is bound through selectionArgs rather than spliced into the selection text.
        String[] selectionArgs = { docId };
        // The cursor is returned as is, and the caller must close it. With the _data projection,
        // each row holds a single path column.
        return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailProjection, selection, selectionArgs, null);
    }
}
