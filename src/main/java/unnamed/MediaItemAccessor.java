/*
 * Static helpers that return a MediaBrowser item's description and flags straight from the
 * platform methods.
 */
package unnamed;

import android.media.MediaDescription;
import android.media.browse.MediaBrowser;

public abstract class MediaItemAccessor {
    public static MediaDescription getMediaDescription(MediaBrowser.MediaItem item) {
        return item.getDescription();
    }
    public static int getMediaItemFlags(MediaBrowser.MediaItem item) {
        return item.getFlags();
    }
}
