/*
 * Pairs a landing type with the URL string it opens.
 */
package com.zenvitec.entrypoint.domain.model

data class Landing(
    val type: LandingType,
    val url: String,
)
