/*
 * Collects ad fields in mutable properties, then build passes them in a fixed order to AdEntity;
 * numeric fields default to 0 and the rest to null. creativeNative and creativeVideo each run a
 * DSL block on a fresh builder and store its result as the single raw creative. creatives instead
 * appends the entries of its block, so repeated calls accumulate.
 */
package com.zenvitec.lib.mock.builder

import com.zenvitec.lib.apiclient.feature.ad.AdEntity

class AdBuilder {
    var actionReward: Int = 0
    var adReportData : String? = null
    var callToAction: String? = null
    var clickTrackers: List<String>? = null
    private val creatives: MutableList<Map<String, Any>> = mutableListOf<Map<String, Any>>()
    var extra: Map<String, String>? = null
    var failTrackers: List<String>? = null
    var id: Int = 0
    var impressionTrackers: List<String>? = null
    var integrationType: String? = null
    var landingReward: Int = 0
    var landingType: Int = 0
    var meta: Map<String, String>? = null
    var name: String? = null
    var network: String? = null
    var payload: String? = null
    var preferredBrowser: String? = null
    private var rawCreative: Map<String, Any>? = null
    var revenueType: String? = null
    var rewardStatus: String? = null
    var ttl: Int = 0
    var unlockReward: Int = 0

    /**
     * Arguments are positional, so their order must match the AdEntity constructor; swapping two
     * values of the same type, such as the Int rewards, would still compile.
     */
    fun build() = AdEntity(
        id,
        rawCreative,
        callToAction,
        clickTrackers,
        failTrackers,
        impressionTrackers,
        revenueType,
        payload,
        extra,
        landingType,
        actionReward,
        landingReward,
        meta,
        network,
        ttl,
        unlockReward,
        adReportData,
        rewardStatus,
        name,
        integrationType,
        preferredBrowser,
        creatives,
    )

    fun creativeNative(block: CreativeNativeBuilder.() -> Unit) {
        val builder = CreativeNativeBuilder()
        builder.block()
        // This overwrites any earlier raw creative, so the last creativeNative or creativeVideo
        // call wins.
        rawCreative = builder.build()
    }

    fun creativeVideo(block: CreativeVideoBuilder.() -> Unit) {
        val builder = CreativeVideoBuilder()
        builder.block()
        rawCreative = builder.build()
    }

    fun creatives(block: Creatives.() -> Unit) {
        val builder = Creatives()
        builder.block()
        // The Creatives builder is itself treated as a collection of maps and all its entries are
        // appended; the cast is unchecked.
        @Suppress("UNCHECKED_CAST") creatives.addAll(builder as Collection<Map<String, Any>>)
    }

}
