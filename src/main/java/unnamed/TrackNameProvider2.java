package unnamed;

import androidx.media3.common.Format;

/**
 * Converts {@link Format Formats} to user readable track names.
 */
public interface TrackNameProvider2 {

  /** Returns a user readable name for a format. */
  String getTrackName(Format format);

}
