/*
 * Immutable ad value with four text fields, reusing the config's autoplay enum for its mode.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoAd(
    val title: String,
    val description: String,
    val cta: String,
    val iconUrl: String,
    val autoPlay: BuzzCoviConfig.AutoPlay
)
