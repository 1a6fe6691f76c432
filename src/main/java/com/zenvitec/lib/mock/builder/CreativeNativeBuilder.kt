/*
 * Holds a native ad creative's fields as mutable properties and turns them into a map with
 * snake_case keys on build. The type defaults to NATIVE, and the other fields start empty, false
 * or zero. The class extends HashMap, but build reads only the properties, so entries put into the
 * map itself are left out of the result.
 */
package com.zenvitec.lib.mock.builder

public class CreativeNativeBuilder : HashMap<String, Any>() {

    public var type: String = "NATIVE"

    public var landingType: String = ""

    public var adchoiceUrl: String = ""

    public var filterable: Boolean = false

    public var callToAction: String = ""

    public var shortActionDescription: String = ""

    public var clickUrl: String = ""

    public var imageUrl: String = ""

    public var iconUrl: String = ""

    public var width = 0

    public var height = 0

    public var background: String = ""

    public var title: String = ""

    public var description: String = ""

    public var videoId: String = ""

    /**
     * Each call returns a new read-only map of the current values, so changing a property later
     * leaves maps that were already built unchanged.
     */
    public fun build(): Map<String, Any> = mapOf(
        "type" to type,
        "landing_type" to landingType,
        "adchoice_url" to adchoiceUrl,
        "filterable" to filterable,
        "call_to_action" to callToAction,
        "short_action_description" to shortActionDescription,
        "click_url" to clickUrl,
        "image_url" to imageUrl,
        "icon_url" to iconUrl,
        "width" to width,
        "height" to height,
        "background" to background,
        "title" to title,
        "description" to description,
        "video_id" to videoId
    )
}
