package droom.daro.a.bid.click

/** The MRAID state of a banner web view, named as MRAID names it. */
enum class BannerState(val label: String) {
    LOADING("loading"),
    DEFAULT("default"),
    EXPANDED("expanded"),
    RESIZED("resized"),
    HIDDEN("hidden");

    val value: String
        get() = label
}
