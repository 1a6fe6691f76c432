/*
 * Builds an ExoPlayer from a given Context.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public interface PlayerFactory {
   ExoPlayer createPlayer(Context context);
}
