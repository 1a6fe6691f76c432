/*
 * Gson-mapped form of one entry point as received from the network, turned into the domain model
 * by toModel. Each property is bound to its JSON key by SerializedName, so renaming a Kotlin
 * property does not change the wire format.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import com.google.gson.annotations.SerializedName

internal data class ListEntryPointDto(
    @SerializedName("label")
    val label: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("destination")
    val destination: String?,
) {
    /**
     * Copies every field one to one; only icon is renamed, to iconUrl, and nullable fields stay
     * null.
     */
    fun toModel(): ListEntryPoint =
        ListEntryPoint(
            label = label,
            name = name,
            iconUrl = icon,
            campaignId = campaignId,
            deeplink = deeplink,
            destination = destination,
        )
}
