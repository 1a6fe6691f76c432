package droom.daro.ad.nativead

/**
 * Holds the VAST tag string taken from a native ad's video asset.
 */
class DaroNativeMedia(internal val data: String)
