/*
 * Posts a DispatchRunnable6 to a handler on the player's playback looper, so its work runs on the
 * playback thread.
 */
package unnamed;

import android.content.Context;

public abstract class MediaMetricsRegistrar {
   public static void registerMediaMetricsListener(Context context, androidx.media3.exoplayer.a_2 player, boolean iframeOnly, PlayerTag listener) {
      ((SystemClock2)player.getClock()).createHandler(player.getPlaybackLooper(), null).post(new DispatchRunnable6(context, iframeOnly, player, listener, 1));
   }
}
