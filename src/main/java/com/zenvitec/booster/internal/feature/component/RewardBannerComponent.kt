/*
 * Banner data; renderView shows imageId instead of type when both are set.
 */
package com.zenvitec.booster.internal.feature.component

internal data class RewardBannerComponent(
    val type: String? = null,
    val description: String,
    val imageId: Int? = null,
)
