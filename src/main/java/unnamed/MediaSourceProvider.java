/*
 * Supplies a media source object chosen by id, building a new one on every get call from the two
 * stored objects.
 */
package unnamed;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

public final class MediaSourceProvider implements nrf {
    public final int id;
    public final Object obj, obj2;

    public MediaSourceProvider(int id, Object obj, Object obj2) {
        this.id = id;
        this.obj = obj;
        this.obj2 = obj2;
    }

    @Override
    public final Object get() {
        // Id 0 builds the ExoPlayer 2 progressive factory; every other id takes the media3 branch,
        // and its casts throw ClassCastException if obj and obj2 are not that branch's types.
        switch (id) {
            case 0:
                return new ProgressiveMediaSource.Factory((ir3) obj2, ((com.google.android.exoplayer2.source.b.a_2) obj).a);
            default:
                return new vpc((jr3) obj2, ((androidx.media3.exoplayer.source.b.a_2) obj).a)
                        .setLoadOnlySelectedTracks(((androidx.media3.exoplayer.source.b.a_2) obj).h);
        }
    }
}
