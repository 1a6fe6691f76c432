/*
 * Fixed numeric asset ids shared by the native request builder, which sends them, and the response
 * parser, which looks assets up by them.
 */
package droom.daro.ad.nativead.internal

internal object NativeAssetId {
    const val TITLE = 1
    const val MAIN_IMAGE = 2
    const val ICON = 3
    const val DESCRIPTION = 4
    const val VIDEO = 5
    const val PRICE = 6
    const val SALE_PRICE = 7
    const val PHONE = 8
    const val ADDRESS = 9
    const val DESC2 = 10
    const val DISPLAY_URL = 11
    const val CTA_TEXT = 12
    const val RATING = 13
    const val ADVERTISER = 14
}
