/*
 * Abstract base for media players that keeps the seven listeners and one boolean flag set through
 * the API. All playback, surface, data-source and timing operations are left abstract for
 * subclasses. Subclasses read the stored listeners from the public fields when player events
 * occur.
 */
package unnamed;

import android.media.PlaybackParams;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;

public abstract class MediaPlayerWrapper implements MediaPlayerApi {
    
    /**
     * Each setter writes a field whose name differs from its listener type. Buffering goes to
     * dataSource, timed text to callback, completion to listener, video size to errorListener,
     * info to completionListener, seek to preparedListener and prepared to infoListener.
     */
    public PlayerBufferingUpdateListener dataSource;
    public PlayerTimedTextListener callback;
    public PlayerCompletionListener listener;
    public PlayerVideoSizeChangedListener errorListener;
    public PlayerInfoListener completionListener;
    public PlayerSeekCompleteListener preparedListener;
    public PlayerPreparedListener infoListener;
    /**
     * Written only by setAudioEnabled; setLooping is abstract and does not touch it.
     */
    public boolean looping = false;
    
    /**
     * Clears all seven listener references so the wrapper holds no callbacks. It does not release
     * the player itself; that is left to the abstract release.
     */
    public void release2() {
        dataSource = null;
        callback = null;
        listener = null;
        errorListener = null;
        completionListener = null;
        preparedListener = null;
        infoListener = null;
    }
    
    @Override
    public final void setOnBufferingUpdateListener(PlayerBufferingUpdateListener listener) {
        dataSource = listener;
    }
    
    @Override
    public final void setOnCompletionListener(PlayerCompletionListener listener) {
        this.listener = listener;
    }
    
    @Override
    public final void setOnTimedTextListener(PlayerTimedTextListener listener) {
        callback = listener;
    }
    
    @Override
    public final void setOnVideoSizeChangedListener(PlayerVideoSizeChangedListener listener) {
        errorListener = listener;
    }
    
    @Override
    public final void setOnInfoListener(PlayerInfoListener listener) {
        completionListener = listener;
    }
    
    @Override
    public final void setOnSeekCompleteListener(PlayerSeekCompleteListener listener) {
        preparedListener = listener;
    }
    
    @Override
    public final void setOnPreparedListener(PlayerPreparedListener listener) {
        infoListener = listener;
    }
    
    @Override
    public void setAudioEnabled(boolean enabled) {
        // Stores the flag only; nothing in this class acts on it.
        looping = enabled;
    }

    @Override
    public abstract int getVideoWidth();

    @Override
    public abstract void start() throws Throwable;

    @Override
    public abstract void pause() throws Throwable;

    @Override
    public abstract void stop() throws Throwable;

    @Override
    public abstract void setScreenOnWhilePlaying(boolean enabled) throws Throwable;

    @Override
    public abstract void setLooping(boolean enabled) throws Throwable;

    @Override
    public abstract void prepare() throws Throwable;

    @Override
    public abstract PlaybackParams getPlaybackParams();

    @Override
    public abstract void seekTo(long position, int mode) throws Throwable;

    @Override
    public abstract void setSurface(Surface surface) throws Throwable;

    @Override
    public abstract void setDisplay(SurfaceHolder holder) throws Throwable;

    public abstract void setPlaybackConfig(PlaybackConfig config);

    @Override
    public abstract void setDataSourceFd(FileDescriptor fd) throws Throwable;

    @Override
    public abstract void setDataSourcePath(String path) throws Throwable;

    @Override
    public abstract void setDataSourceUri(PlayerDataSource source) throws Throwable;

    public abstract int getVideoHeight();

    @Override
    public abstract long getCurrentPosition() throws Throwable;

    @Override
    public abstract long getDuration() throws Throwable;

    @Override
    public abstract void release();

    @Override
    public abstract void setMuted(boolean muted) throws Throwable;

    @Override
    public abstract void reset();
}
