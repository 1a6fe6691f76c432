/*
 * Helpers for a YouTube video id: one starts YoutubeStandAloneActivity with the id in an intent
 * extra, and one builds a thumbnail image URL from it.
 */
package com.selsaren.youtube

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast

object YoutubeUtils {

    /**
     * Intent extra key that carries the video id to YoutubeStandAloneActivity.
     */
    const val extraYoutubeId: String = "extra_youtube_id"

    enum class THUMB(val format: String) {
        DEFAULT("https://i.ytimg.com/vi/%s/default.jpg"),
        STANDARD("https://i.ytimg.com/vi/%s/sddefault.jpg"),
        MAX("https://i.ytimg.com/vi/%s/maxresdefault.jpg")
    }

    @JvmStatic
    fun youtubeStandAlone(c: Context, youtubeId: String?) {
        val intent = Intent(c, YoutubeStandAloneActivity::class.java)
        intent.putExtra(extraYoutubeId, youtubeId)

        // A null or empty id shows a toast instead of starting the activity.
        if (TextUtils.isEmpty(youtubeId).not()) {
            c.startActivity(intent)
        } else {
            Toast.makeText(c, "Unable to play YouTube video.", Toast.LENGTH_LONG).show()
        }

    }

    fun getThumbnailURL(videoId: String?, thumb: THUMB): String? {
        return if (TextUtils.isEmpty(videoId)) null else {
            // The id replaces the single %s placeholder in the chosen size's format; a null or
            // empty id returned null above.
            String.format(thumb.format, videoId)
        }
    }
}
