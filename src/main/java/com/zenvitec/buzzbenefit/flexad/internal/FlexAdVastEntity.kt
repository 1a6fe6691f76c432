/*
 * Gson model of a VAST tag, which is an empty string when absent.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

data class FlexAdVastEntity(@SerializedName("tag") val tag: String = "")
