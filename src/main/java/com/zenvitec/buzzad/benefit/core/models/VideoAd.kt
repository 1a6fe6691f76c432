package com.zenvitec.buzzad.benefit.core.models

/**
 * What the server answers a video ad's click with (VideoEventDispatcher.fetchVideo).
 */
abstract class VideoAd {
    /** Its fields as text, for the SDK's debug events. */
    abstract fun toMap(): MutableMap<String, Any?>
}
