package unnamed;

import androidx.media3.common.Format;

/**
 * Called with the new Format when the upstream format changes.
 */
public interface UpstreamFormatListener {
    void onUpstreamFormatChanged(Format format);
}
