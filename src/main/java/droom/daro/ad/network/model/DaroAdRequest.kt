/*
 * Holds the JSON body of an ad request: an app key, one Device, a list of Imp entries and an Sdk
 * block. @SerialName pins each field to a fixed JSON key, so Kotlin names can change without
 * changing the wire format.
 */
package droom.daro.ad.network.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DaroAdRequest(
    @SerialName("appKey")
    val appKey: String,
    @SerialName("device")
    val device: Device,
    @SerialName("imp")
    val imp: List<Imp>,
    @SerialName("sdk")
    val sdk: Sdk
) {
    @Keep
    @Serializable
    data class Device(
        @SerialName("os")
        val os: String,
        @SerialName("userAgent")
        val userAgent: String,
        @SerialName("deviceId")
        val deviceId: String,
        @SerialName("deviceType")
        val deviceType: String,
        @SerialName("language")
        val language: String,
        @SerialName("adid")
        val adid: String,
        @SerialName("make")
        val make: String,
        @SerialName("model")
        val model: String,
        @SerialName("carrier")
        val carrier: String,
        @SerialName("connectiontype")
        val connectiontype: Int
    )

    /**
     * Each format field is optional and defaults to null; whether nulls appear in the output
     * depends on the Json settings used to encode.
     */
    @Keep
    @Serializable
    data class Imp(
        @SerialName("adUnitId")
        val adUnitId: String,
        @SerialName("banner")
        val banner: Banner? = null,
        @SerialName("native")
        val native: NativeAd? = null,
        @SerialName("video")
        val video: Video? = null
    ) {
        /**
         * Declares height before width, the reverse of Video, so build both with named arguments.
         */
        @Keep
        @Serializable
        data class Banner(
            @SerialName("height")
            val height: Int,
            @SerialName("width")
            val width: Int
        )

        /**
         * The request string defaults to empty, so NativeAd() is valid.
         */
        @Keep
        @Serializable
        data class NativeAd(
            @SerialName("request")
            val request: String = ""
        )

        @Keep
        @Serializable
        data class Video(
            @SerialName("width")
            val width: Int,
            @SerialName("height")
            val height: Int,
        )
    }

    @Keep
    @Serializable
    data class Sdk(
        @SerialName("sdkName")
        val sdkName: String,
        @SerialName("sdkVersion")
        val sdkVersion: String
    )
}
