/*
 * Returns a name for the track described by a Format.
 */
package unnamed;

import androidx.media3.common.Format;

public interface TrackNameProvider {
  String getTrackName(Format format);
}
