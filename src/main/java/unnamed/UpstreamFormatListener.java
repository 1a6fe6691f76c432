package unnamed;

/**
 * Called with the new TrackInfo when the upstream format changes.
 */
public interface UpstreamFormatListener {
    void onUpstreamFormatChanged(TrackInfo format);
}
