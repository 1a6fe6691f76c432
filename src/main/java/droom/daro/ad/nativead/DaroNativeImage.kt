package droom.daro.ad.nativead

/**
 * Wraps the URL taken from a native ad's image asset.
 */
class DaroNativeImage(val imageUri: String)
