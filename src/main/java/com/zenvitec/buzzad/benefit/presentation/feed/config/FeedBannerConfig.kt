/*
 * Holds the banner placement read by Gson; a missing placement field leaves _placement null, which
 * getPlacement reports as NONE.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.config

import com.google.gson.annotations.SerializedName

data class FeedBannerConfig(
    @SerializedName("placement")
    private val _placement: Placement? = null,
) {

    enum class Placement {
        @SerializedName("header")
        HEADER,
        @SerializedName("overlay")
        OVERLAY,
        NONE,
    }

    companion object {
        const val TAG = "adn_banner"
    }

    fun getPlacement(): Placement {
        return _placement ?: Placement.NONE
    }
}
