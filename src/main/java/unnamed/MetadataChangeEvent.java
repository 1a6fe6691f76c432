/*
 * Delayed listener notification that holds a player and its metadata. invoke casts the given
 * listener to MediaMetricsListener and picks the callback by eventType.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class MetadataChangeEvent implements ValueCallback2 {
    public final int eventType;
    public final bm player;
    public final i2a metadata;

    public MetadataChangeEvent(bm player, i2a metadata, int eventType) {
        this.eventType = eventType;
        this.player = player;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        int type = this.eventType;
        i2a metadata = this.metadata;
        bm player = this.player;
        fm listener = (fm) obj;
        // Type 0 reports playlist metadata, and every other value reports media metadata. A
        // listener that is not a MediaMetricsListener throws ClassCastException.
        switch (type) {
            case 0:
                ((MediaMetricsListener) listener).onPlaylistMetadataChanged(player, metadata);
                break;
            default:
                ((MediaMetricsListener) listener).onMediaMetadataChanged(player, metadata);
                break;
        }
    }
}
