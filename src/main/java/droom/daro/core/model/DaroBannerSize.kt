/*
 * Fixed banner sizes given in dp, with helpers scaling them by screen density.
 */
package droom.daro.core.model

import android.content.Context

enum class DaroBannerSize(
    val width: Int,
    val height: Int,
) {
    Banner(320, 50),
    MREC(300, 250);

    /**
     * Multiplies by density and rounds to the nearest pixel: at density 1.5, Banner height 50
     * becomes 75.
     */
    private fun convertDpToPx(context: Context, dp: Int): Int =
        Math.round(dp * context.resources.displayMetrics.density)

    /**
     * Despite the name, returns pixels, not dp.
     */
    fun getHeightInDp(context: Context): Int = convertDpToPx(context, height)
    fun getWidthInDp(context: Context): Int = convertDpToPx(context, width)
}
