/*
 * Media player contract covering source setup from a file descriptor, path or PlayerDataSource and
 * playback control through prepare, start, pause, stop, seek, reset and release. It also covers
 * display targets, audio and looping switches, and listener registration for player events. Most
 * control and query methods declare Throwable, so callers must catch broadly. The listener
 * setters, reset, setAudioEnabled and a few getters declare nothing.
 */
package unnamed;

import android.media.PlaybackParams;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;

public interface MediaPlayerApi {
   void prepare() throws Throwable;

   void start() throws Throwable;

   void pause() throws Throwable;

   void setLooping(boolean looping) throws Throwable;

   void setScreenOnWhilePlaying(boolean screenOn) throws Throwable;

   void stop() throws Throwable;

   /**
    * Returns the current PlaybackParams without declaring an exception, unlike the getDuration and
    * getCurrentPosition queries.
    */
   PlaybackParams getPlaybackParams();

   void seekTo(long position, int mode) throws Throwable;

   void setOnPreparedListener(PlayerPreparedListener listener);

   void setSurface(Surface surface) throws Throwable;

   void setDisplay(SurfaceHolder holder) throws Throwable;

   void setOnErrorListener(PlayerErrorListener listener);

   void setDataSourceFd(FileDescriptor fd) throws Throwable;

   void setDataSourcePath(String path) throws Throwable;

   void setDataSourceUri(PlayerDataSource source) throws Throwable;

   void setOnInfoListener(PlayerInfoListener listener);

   void setOnSeekCompleteListener(PlayerSeekCompleteListener listener);

   void setOnVideoSizeChangedListener(PlayerVideoSizeChangedListener listener);

   void setOnBufferingUpdateListener(PlayerBufferingUpdateListener listener);

   void setOnTimedTextListener(PlayerTimedTextListener listener);

   int getAudioSessionId();

   void setOnCompletionListener(PlayerCompletionListener listener);

   void setAudioEnabled(boolean enabled);

   int getVideoWidth();

   long getDuration() throws Throwable;

   long getCurrentPosition() throws Throwable;

   void reset();

   void setMuted(boolean muted) throws Throwable;

   void release() throws Throwable;
}
