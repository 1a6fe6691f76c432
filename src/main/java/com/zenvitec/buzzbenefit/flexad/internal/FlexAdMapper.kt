/*
 * Converts one FlexAdApiEntity into a FlexAd: a VastAd when the creative has a vast object, a
 * StaticAd for any other creative, and null when the creative is missing.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import java.util.UUID

internal object FlexAdMapper {
    /**
     * Text fields absent from the creative become empty strings, headline falls back from title to
     * name, and an empty reward tracking URL becomes null.
     */
    fun map(entity: FlexAdApiEntity, index: Int = 0): FlexAd? {
        val creative = entity.creative
        // A missing or blank id is replaced by a random UUID, so mapping the same id-less entity
        // twice yields different ids.
        val adId = entity.id?.toString()?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
        // Priority is one-based: index 0 maps to priority 1.
        val priority = index + 1
        val rewardAmount = entity.reward?.amount ?: 0
        // A null reward counts as amount 0, so the ad is not marked rewarded.
        val isRewarded = rewardAmount > 0

        // VAST ad: vast object presence distinguishes from native/banner ads
        creative?.vast?.let { vast ->
            return FlexAd.VastAd(
                adId = adId,
                priority = priority,
                isRewarded = isRewarded,
                tag = vast.tag,
                rewardAmount = entity.reward?.amount ?: 0,
                rewardTrackingUrl = entity.reward?.trackingUrl?.takeIf { it.isNotEmpty() },
            )
        }

        // Static/Native ad
        return creative?.let { c ->
            FlexAd.StaticAd(
                adId = adId,
                priority = priority,
                isRewarded = isRewarded,
                headline = c.title ?: c.name ?: "",
                body = c.headline ?: "",
                subHeadline = c.description ?: "",
                image = c.imageUrl ?: "",
                linkUrl = c.clickResolverUrl ?: "",
                callToAction = c.callToAction ?: entity.callToAction ?: "",
                rewardAmount = entity.reward?.amount ?: 0,
                rewardTrackingUrl = entity.reward?.trackingUrl?.takeIf { it.isNotEmpty() },
                impressionTrackers = entity.impressionTrackers ?: emptyList(),
                conversionCheckUrl = entity.conversionCheckUrl,
                revenueType = entity.revenueType,
                adSource = entity.adSource,
                payload = entity.payload,
                extra = entity.extra,
            )
        }
    }
}
