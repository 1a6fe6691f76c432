/*
 * Decides whether a playlist can serve a named format for a given track type. The playlist needs
 * at least one format whose Priority matches some track entry's id, the named format must exist,
 * and the track type decides which field of that format must be non-null.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TrackSupport {

  static {
    TrackSupport.class.toString();
  }

  public static boolean hasSupportedTrack(PlaylistConfig playList, String playListFormat, TrackType trackType) {
    // Checks whether any format is referenced by one of the track entries.
    boolean hasFormat = false;
    ArrayList<FetchConfig> formats = playList.formats;
    for (FetchConfig format : formats) {
      ArrayList<TrackEntry> trackEntries = playList.trackEntries;
      for (TrackEntry trackEntry : trackEntries) {
        if (trackEntry.id == format.Priority) {
          hasFormat = true;
          break;
        }
      }
      if (hasFormat) break;
    }
    if (!hasFormat) return false;
    if (PlaylistConfig.findFormatByName(playList, playListFormat) == null) return false;

    FetchConfig mappedFormat = PlaylistConfig.findFormatByName(playList, playListFormat);
    if (mappedFormat == null) return false;
    // Ordinals 0 and 1 need a provider, and 2 and 3 need settings. Any other ordinal is treated as
    // unsupported.
    switch (trackType.ordinal()) {
      case 0:
      case 1:
        return mappedFormat.provider != null;
      case 2:
      case 3:
        return mappedFormat.settings != null;
      default:
        return false;
    }
  }
}
