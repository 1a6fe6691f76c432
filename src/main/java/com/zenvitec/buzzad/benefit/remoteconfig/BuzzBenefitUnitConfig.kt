/*
 * Turns a Gson JsonObject of the form {"type": ..., "data": ...} into one of a closed set of view
 * component variants, held with a unit id in BuzzBenefitUnitConfig. Parsing is recursive: a
 * "benefithub" object runs each highlight entry and its feed entry through the same function.
 * Failures are absorbed at each level, becoming null sections or Unknown, so parsing never throws
 * to the caller.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.gson.JsonObject

data class BuzzBenefitUnitConfig(
    val unitId: String,
    val viewComponent: ViewComponent,
) {
    /**
     * Being sealed, a `when` over these variants can be exhaustive without an else branch.
     */
    sealed class ViewComponent {
        data class MiniCarousel(
            val title: String,
            val unitId: String,
            val ctaLabelBackgroundColor: String?,
        ) : ViewComponent()

        data class Carousel(
            val title: String,
            val unitId: String,
        ) : ViewComponent()

        data class Grid(
            val title: String,
            val unitId: String,
            val ctaLabelBackgroundColor: String?,
        ) : ViewComponent()

        data class Feed(
            val title: String,
        ) : ViewComponent()

        data class BenefitHub(
            val highlightAdSection: List<ViewComponent>?,
            val feedSection: Feed?,
        ) : ViewComponent()

        /**
         * Single shared instance returned both for an unrecognised "type" and for any object that
         * fails to parse.
         */
        object Unknown : ViewComponent()

        companion object {
            const val TAG = "RemoteUnitConfig.ViewComponent"

            /**
             * Gson's get returns null for an absent key, so a missing "type", "data" or required
             * field makes the following asString or asJsonObject call throw, and the outer catch
             * turns that into Unknown.
             */
            fun jsonObjectToModel(viewComponentJsonObject: JsonObject): ViewComponent {
                return try {
                    val type = viewComponentJsonObject.get("type").asString
                    val data = viewComponentJsonObject.get("data").asJsonObject
                    when (type) {
                        "benefithub" -> {
                            val highlightAdSection = try {
                                // Only a missing or non-array section makes the whole list null; a
                                // bad element parses to Unknown rather than throwing, so
                                // [carousel, {"type":"x"}] yields [Carousel, Unknown].
                                data.get("highlight_section").asJsonArray.map { jsonElement ->
                                    jsonObjectToModel(jsonElement.asJsonObject)
                                }
                            } catch (e: Exception) {
                                BuzzLog.e(TAG, "Failed to parse highlight_section", e)
                                null
                            }

                            // Anything other than a Feed is dropped from the feed section
                            val feedSection = try {
                                // A malformed feed object comes back as Unknown, which the cast
                                // below turns into null, the same result as a missing key.
                                jsonObjectToModel(data.get("feed_section").asJsonObject)
                            } catch (e: Exception) {
                                BuzzLog.e(TAG, "Failed to parse feed_section", e)
                                null
                            } as? Feed

                            BenefitHub(
                                highlightAdSection,
                                feedSection,
                            )
                        }

                        "carousel" -> {
                            Carousel(
                                title = data.get("title").asString,
                                unitId = data.get("unit_id").asString,
                            )
                        }

                        "mini_carousel" -> {
                            MiniCarousel(
                                title = data.get("title").asString,
                                unitId = data.get("unit_id").asString,
                                ctaLabelBackgroundColor = try {
                                    // Unlike title and unit_id, this field is optional: an absent
                                    // key or a non-string value gives a null colour instead of
                                    // failing the component.
                                    data.get("cta_label_background_color").asString
                                } catch (e: Exception) {
                                    null
                                },
                            )
                        }

                        "grid" -> {
                            // Same rules as MiniCarousel: title and unit_id are required, and the
                            // colour falls back to null.
                            Grid(
                                title = data.get("title").asString,
                                unitId = data.get("unit_id").asString,
                                ctaLabelBackgroundColor = try {
                                    data.get("cta_label_background_color").asString
                                } catch (e: Exception) {
                                    null
                                },
                            )
                        }

                        "feed" -> {
                            Feed(
                                title = data.get("title").asString,
                            )
                        }

                        else -> {
                            Unknown
                        }
                    }
                } catch (e: Exception) {
                    // Logs the error and returns Unknown, so one bad component never aborts
                    // parsing of its parent hub.
                    BuzzLog.e(TAG, "Failed to parse ViewComponent", e)
                    Unknown
                }
            }
        }
    }
}
