package droom.daro.core.adunit

/** An ad unit whose ad is shown in a view (banner, MREC, native): what DaroAdView loads. */
sealed interface DaroViewAdUnit : DaroDefaultAdUnit
