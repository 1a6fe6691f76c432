/*
 * Reads fields from a parsed native ad response by looking assets up by their NativeAssetId. Every
 * extractor goes through findAssetById, which returns the first asset with a matching id. Text
 * fields fall back to an empty string, and image and video fields fall back to null, when the
 * asset or its value is missing.
 */
package droom.daro.ad.nativead.internal

import droom.daro.ad.network.model.DaroAdResponse.Asset
import droom.daro.ad.network.model.DaroAdResponse.Image
import droom.daro.ad.network.model.DaroAdResponse.NativeAdMarkup
import droom.daro.ad.network.model.DaroAdResponse.Video

internal object NativeResponseParser {
    private fun findAssetById(
        root: NativeAdMarkup,
        id: Int,
    ): Asset? = root.assets.find { it.id == id }

    fun NativeAdMarkup.extractHeadline(): String = findAssetById(this, NativeAssetId.TITLE)?.title?.text.orEmpty()

    fun NativeAdMarkup.extractBody(): String = findAssetById(this, NativeAssetId.DESCRIPTION)?.data?.value.orEmpty()

    fun NativeAdMarkup.extractCtaText(): String = findAssetById(this, NativeAssetId.CTA_TEXT)?.data?.value.orEmpty()

    fun NativeAdMarkup.extractAdvertiser(): String = findAssetById(this, NativeAssetId.ADVERTISER)?.data?.value.orEmpty()

    fun NativeAdMarkup.extractPrice(): String = findAssetById(this, NativeAssetId.PRICE)?.data?.value.orEmpty()

    fun NativeAdMarkup.extractStore(): String = findAssetById(this, NativeAssetId.SALE_PRICE)?.data?.value.orEmpty()

    /**
     * Returns null when there is no rating asset or value. Otherwise it returns a number from the
     * first matching format below, with 0.0 for anything unreadable.
     */
    fun NativeAdMarkup.extractRating(): Double? =
        findAssetById(this, NativeAssetId.RATING)?.data?.value?.let {
            // 다양한 형태의 별점 데이터를 처리
            try {
                when {
                    // Keeps only the part before the slash: "4.5/5" gives 4.5, "x/5" gives 0.0,
                    // and "1/2/3" gives 0.0 because it splits into three parts.
                    it.contains("/") -> {
                        val parts = it.split("/")
                        if (parts.size == 2) {
                            val score = parts[0].trim().toDoubleOrNull() ?: 0.0
                            score
                        } else {
                            0.0
                        }
                    }
                    it.contains("★") -> {
                        // ★ 기호로 별점을 표현하는 경우 (★★★★☆ 형태)
                        val starCount = it.count { char -> char == '★' }
                        starCount.toDouble()
                    }
                    // Only unsigned plain numbers match, so "-1" or "4,5" fall through to the else
                    // branch and give 0.0.
                    it.matches(Regex("\\d+(\\.\\d+)?")) -> {
                        // 숫자만 있는 경우 (예: "4.5", "3")
                        it.toDoubleOrNull() ?: 0.0
                    }
                    else -> 0.0
                }
            } catch (e: Exception) {
                0.0
            }
        }

    fun NativeAdMarkup.extractVideo(): Video? = findAssetById(this, NativeAssetId.VIDEO)?.video

    fun NativeAdMarkup.extractMainImage(): Image? = findAssetById(this, NativeAssetId.MAIN_IMAGE)?.img

    fun NativeAdMarkup.extractIconImage(): Image? = findAssetById(this, NativeAssetId.ICON)?.img
}
