/*
 * Models an ad-bid response decoded with kotlinx.serialization: each bid carries markup that a
 * custom serializer turns into banner HTML, a native-ad structure, or VAST XML. Most fields have
 * defaults, so fields missing from the input take that default rather than failing.
 */
package droom.daro.ad.network.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DaroAdResponse(
    val id: String = "",
    val bids: List<Bid> = listOf()
) {
    /**
     * adMarkup has no default, so a bid without it fails to decode; height and width stay null
     * when absent.
     */
    @Keep
    @Serializable
    data class Bid(
        @Serializable(with = AdMarkupSerializer::class)
        val adMarkup: AdMarkup,
        val bidAdId: String? = null,
        val bidCurrency: String = "",
        val bidPrice: Double = 0.0,
        val bidderName: String = "",
        val burl: String = "",
        val ext: String? = null,
        val height: Int? = null,
        val id: String = "",
        val impressionId: String = "",
        val width: Int? = null
    )

    /**
     * Not serializable itself, so it is decoded through AdMarkupSerializer on Bid.
     */
    @Keep
    sealed class AdMarkup {
        @Keep
        data class Banner(val html: String) : AdMarkup()
        @Keep
        data class Native(val nativeAd: NativeAdMarkup) : AdMarkup()
        @Keep
        data class Video(val vastXml: String) : AdMarkup()
    }

    @Keep
    @Serializable
    data class NativeAdMarkup(
        val ver: String = "",
        val assets: List<Asset> = listOf(),
        val link: Link = Link(),
        val imptrackers: List<String>? = null
    )

    /**
     * An asset may fill any of title, img, data or video; omitted ones stay null.
     */
    @Keep
    @Serializable
    data class Asset(
        val id: Int = 0,
        val title: Title? = null,
        val img: Image? = null,
        val data: Data? = null,
        val video: Video? = null
    )

    @Keep
    @Serializable
    data class Title(val text: String = "")

    @Keep
    @Serializable
    data class Image(val url: String = "", val w: Int = 0, val h: Int = 0)

    @Keep
    @Serializable
    data class Data(val value: String = "")

    @Keep
    @Serializable
    data class Video(val vasttag: String = "")

    @Keep
    @Serializable
    data class Link(val url: String = "", val clicktrackers: List<String>? = null)
}
