/*
 * Serializable metadata holding one nullable flag read from direct_to_landing_url, which defaults
 * to null.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meta(
    @SerializedName("direct_to_landing_url") val isDirectToLandingUrl: Boolean? = null,
) : Serializable
