/*
 * Holds one campaign banner's display texts, image, background color and link targets, all as
 * plain strings.
 */
package com.zenvitec.booster.internal.feature.banner.domain.model

data class Banner(
    val campaignId: String,
    val deeplink: String,
    val destination: String,
    val subText: String,
    val titleFirstText: String,
    val titleSecondText: String,
    val imageUrl: String,
    val backgroundColor: String,
)
