package com.zenvitec.adnadloader

/**
 * Which ad network (SDK) ad to load: the network, its placement (ad unit) id and the network's
 * display options (null: the network's default).
 */
class AdnAdLoadData(
    val type: AdnNetwork,
    val placementId: String,
    val adInfoIconPosition: AdInfoIconPosition? = null,
    val autoPlayPolicy: AutoPlayPolicy? = null,
) {
    enum class AdnNetwork {
        ADFIT_NATIVE,
    }

    enum class AdInfoIconPosition {
        LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM,
    }

    enum class AutoPlayPolicy {
        ENABLED, ON_WIFI, DISABLED,
    }

    class Builder(
        private val type: AdnNetwork,
        private val placementId: String,
    ) {
        fun build(): AdnAdLoadData = AdnAdLoadData(type, placementId)
    }
}
