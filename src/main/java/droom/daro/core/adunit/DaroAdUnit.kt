/*
 * Common contract for ad units: a key, a placement and a format, whose logName is the lowercase
 * enum name.
 */
package droom.daro.core.adunit

interface DaroAdUnit {
    val key: String
    val placement: String
    val format: Format

    enum class Format {
        BANNER,
        MREC,
        INTERSTITIAL,
        REWARDED_VIDEO,
        NATIVE,
        APP_OPEN,
        LIGHT_POPUP;

        val logName: String get() = name.lowercase()
    }
}
