/*
 * Contract for supplying DRM sessions for a Format, with hooks for preacquiring, preparing and
 * releasing that do nothing unless overridden.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;

public interface DrmSessionProvider {
   DrmSessionProvider DRM_UNSUPPORTED = new UnsupportedDrmProvider();

   int getCryptoType(Format format);

   @Nullable
   ChannelHandle acquireSession(@Nullable SessionManager eventDispatcher, Format format);

   /**
    * By default nothing is preacquired and AudioSession.EMPTY is returned.
    */
   default AudioSession preacquireSession(@Nullable SessionManager eventDispatcher, Format format) {
      return AudioSession.EMPTY;
   }

   void setPlayer(Looper looper, PlayerIdentifier playerId);

   default void prepare() {
   }

   default void release() {
   }
}
