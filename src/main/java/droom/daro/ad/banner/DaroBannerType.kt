package droom.daro.ad.banner

import droom.daro.ad.core.model.DaroAdType

/** The bid network's banner sizes, in dp. */
enum class DaroBannerType(override val width: Int, override val height: Int) : DaroAdType {
    BANNER(320, 50),
    MREC(300, 250);

    override val formatName: String
        get() = name.lowercase()
}
