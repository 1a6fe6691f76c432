package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import androidx.media3.common.AdOverlayInfo;

/** Provides the {@link #getAdViewGroup() ViewGroup} in which ads are displayed and the overlay
 * views on top of it. */
public interface AdViewContainer {

    /**
     * Returns the overlay views drawn above the
     * {@link #getAdViewGroup() ad view group}, or an empty list. */
    default List<AdOverlayInfo> getAdOverlayInfos() {
        return ImmutableList.of();
    }

    /** Returns the view group for ad playback, or {@code null} if not applicable. */
    @Nullable
    ViewGroup getAdViewGroup();
}
