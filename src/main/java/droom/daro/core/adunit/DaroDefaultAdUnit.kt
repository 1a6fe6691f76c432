package droom.daro.core.adunit

/**
 * An ad unit that an adapter loads through one of its single loaders (banner, native,
 * interstitial, rewarded, app open); the light popup unit is not one of them.
 */
sealed interface DaroDefaultAdUnit : DaroAdUnit
