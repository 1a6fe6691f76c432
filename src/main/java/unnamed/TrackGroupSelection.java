/*
 * Read-only view of a track selection inside one media3 TrackGroup. It reports its type and
 * length, each selected Format, and maps between selection indices and indices within the group.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

public interface TrackGroupSelection {

  public static final int TYPE_UNSET = 0;

  /**
   * Custom {@code TYPE_*} constants start at this value.
   */
  public static final int TYPE_CUSTOM_BASE = 10000;

    public TrackGroup getTrackGroup();

    public int getType();

    public int length();

    public Format getFormat(int index);

    public int getIndexInTrackGroup(int index);

    public int indexOf(Format format);

    public int indexOf(int indexInTrackGroup);

}
