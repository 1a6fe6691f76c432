package com.zenvitec.buzzad.benefit.core.models

/**
 * The answer to a direct (non-VAST) video's click (VideoEventServiceApi.fetchDirectVideo); no
 * creative in this build asks for one.
 */
class DirectVideoAd : VideoAd() {
    override fun toMap(): MutableMap<String, Any?> = mutableMapOf()
}
