/*
 * Holds one bid's ids, price, currency and bidder; only bidAdId and burl may be null.
 */
package droom.daro.ad.repository.model

data class AdInfo(
    val bidAdId: String?,
    val impId: String,
    val bidCurrency: String,
    val bidId: String,
    val bidPrice: Double,
    val bidderName: String,
    val burl: String?
)
