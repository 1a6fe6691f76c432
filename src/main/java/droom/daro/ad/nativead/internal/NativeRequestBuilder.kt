/*
 * Builds the JSON body of a native ad request in the OpenRTB Native 1.2 layout named by its ver
 * field. buildDefaultNativeRequest appends a fixed set of title, image, data and video assets to
 * the builder's assets list, each keyed by a NativeAssetId value. toJson then wraps the list with
 * request-level fields under a top-level native key. Each call appends to the same list, so a
 * second call on one instance repeats every asset, and each request needs its own builder.
 */
package droom.daro.ad.nativead.internal

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class NativeRequestBuilder {
    /**
     * Keeps assets in insertion order, and toJson serialises them in that order.
     */
    private val assets = mutableListOf<JsonObject>()

    /**
     * Appends an img asset with required encoded as 1 or 0 and width and height sent as minimum
     * sizes wmin and hmin. wratio and hratio are written only when given, so the icon asset
     * carries no ratio fields. Returns this for chaining.
     */
    private fun addImageAsset(
        id: Int,
        required: Boolean,
        type: Int,
        width: Int,
        height: Int,
        aspectRatioWidth: Int? = null,
        aspectRatioHeight: Int? = null,
    ): NativeRequestBuilder {
        val asset =
            buildJsonObject {
                put("id", id)
                put("required", if (required) 1 else 0)
                putJsonObject("img") {
                    put("type", type)
                    put("wmin", width)
                    put("hmin", height)
                    aspectRatioWidth?.let { put("wratio", it) }
                    aspectRatioHeight?.let { put("hratio", it) }
                }
            }
        assets.add(asset)
        return this
    }

    /**
     * Appends a data asset with its type code and a maximum length len, encoding required as 1 or
     * 0, and returns this for chaining.
     */
    private fun addDataAsset(
        id: Int,
        required: Boolean,
        type: Int,
        len: Int,
    ): NativeRequestBuilder {
        val asset =
            buildJsonObject {
                put("id", id)
                put("required", if (required) 1 else 0)
                putJsonObject("data") {
                    put("type", type)
                    put("len", len)
                }
            }
        assets.add(asset)
        return this
    }

    private fun toJson(): String {
        val requestObj =
            buildJsonObject {
                put("ver", "1.2")
                put("context", 1)
                put("plcmttype", 1)
                put("assets", JsonArray(assets))
            }

        // The native object is encoded with kotlinx Json and spliced into a string template. The
        // result is {"native":{"ver":"1.2","context":1,"plcmttype":1,"assets":[...]}}, with keys
        // in insertion order.
        return "{\"native\":${Json.encodeToString(JsonElement.serializer(), requestObj)}}"
    }

    // 기본 네이티브 요청 JSON 생성
    fun buildDefaultNativeRequest(): String {
        // Neither helper writes a title object, so the title asset is built inline, asking for
        // text of up to 90 characters.
        val builder = this

        // TITLE: 제목
        builder.assets.add(
            buildJsonObject {
                put("id", NativeAssetId.TITLE)
                put("required", 1)
                putJsonObject("title") {
                    put("len", 90)
                }
            },
        )

        // MAIN_IMAGE: 메인 이미지
        return builder
            .addImageAsset(
                id = NativeAssetId.MAIN_IMAGE,
                required = true,
                type = 3, // Image Asset Types: 3 = Main Image
                width = 600, // 최소 너비 600픽셀
                height = 315, // 최소 높이 315픽셀
                aspectRatioWidth = 191, // 1.91:1 비율의 너비
                aspectRatioHeight = 100, // 1.91:1 비율의 높이
            ).addImageAsset(
                id = NativeAssetId.ICON,
                required = false, // 필수 아님
                type = 1, // Image Asset Types: 1 = Icon
                width = 50, // 아이콘은 작게
                height = 50,
            ).addDataAsset(
                id = NativeAssetId.DESCRIPTION,
                required = true,
                type = 2, // DESC
                len = 140,
            ).addDataAsset(
                id = NativeAssetId.CTA_TEXT,
                required = false,
                type = 12, // ctatext
                len = 25,
            ).addDataAsset(
                id = NativeAssetId.RATING,
                required = false,
                type = 3, // Rating
                len = 140,
            ).addDataAsset(
                id = NativeAssetId.PRICE,
                required = false,
                type = 6, // Price
                len = 140,
            ).addDataAsset(
                id = NativeAssetId.ADVERTISER,
                required = false,
                type = 1, // Sponsored
                len = 140,
            ).apply {
                // VIDEO: 동영상
                val videoAsset =
                    buildJsonObject {
                        // Added after the chained helpers, so the final asset order is title, main
                        // image, icon, description, CTA text, rating, price, advertiser, video.
                        // The video asset asks for a length of 5 to 30 seconds.
                        put("id", NativeAssetId.VIDEO)
                        put("required", 0) // 명시적으로 0 추가
                        putJsonObject("video") {
                            put("minduration", 5)
                            put("maxduration", 30)
                            // Lists only the three non-wrapper VAST codes, 1, 2 and 3.
                            put("protocols", JsonArray(listOf(
                                JsonPrimitive(VideoProtocol.VAST_1_0),
                                JsonPrimitive(VideoProtocol.VAST_2_0),
                                JsonPrimitive(VideoProtocol.VAST_3_0)
                            )))
                        }
                    }
                // apply returns the same builder, so toJson sees this asset too.
                assets.add(videoAsset)
            }.toJson()
    }
}
