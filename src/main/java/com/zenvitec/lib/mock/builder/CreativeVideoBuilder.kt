/*
 * Holds a video ad creative's fields as mutable properties and flattens them into a map with
 * snake_case keys on build. The type defaults to VIDEO and templateType to VERTICAL, and the other
 * fields start empty, false or zero. As with the native builder, build ignores the inherited
 * HashMap entries.
 */
package com.zenvitec.lib.mock.builder

public class CreativeVideoBuilder : HashMap<String, Any>() {

    public var type: String = "VIDEO"

    public var landingType: String = ""

    public var adchoiceUrl: String = ""

    public var filterable: Boolean = false

    public var callToAction: String = ""

    public var shortActionDescription: String = ""

    public var clickUrl: String = ""

    public var templateType: String = "VERTICAL"

    public var description: String = ""

    public var autoplay: Int = 0

    public var thumbnailUrl: String = ""

    public var title: String = ""

    public var iconUrl: String = ""

    public var vastTag: String = ""

    public var vastClickThrough: String = ""

    /**
     * The built map holds this list object itself, so a mutable list assigned here and changed
     * later shows those changes through the map.
     */
    public var vastClickTrackings: List<String> = emptyList()

    public var adnetworkCampaignId: String = ""

    /**
     * autoplay goes into the map as an Int, so the default 0 stays a number rather than a boolean.
     */
    public fun build(): Map<String, Any> = mapOf(
        "type" to type,
        "landing_type" to landingType,
        "adchoice_url" to adchoiceUrl,
        "filterable" to filterable,
        "call_to_action" to callToAction,
        "short_action_description" to shortActionDescription,
        "click_url" to clickUrl,
        "template_type" to templateType,
        "description" to description,
        "autoplay" to autoplay,
        "thumbnail_url" to thumbnailUrl,
        "title" to title,
        "icon_url" to iconUrl,
        "vast_tag" to vastTag,
        "vast_click_through" to vastClickThrough,
        "vast_click_trackings" to vastClickTrackings,
        "adnetwork_campaign_id" to adnetworkCampaignId
    )
}
