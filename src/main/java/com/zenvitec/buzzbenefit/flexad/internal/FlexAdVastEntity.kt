package com.zenvitec.buzzbenefit.flexad.internal

import unnamed.SerializedName

/**
 * Built without a tag, this holds an empty string, never null.
 */
data class FlexAdVastEntity(@SerializedName("tag") val tag: String = "")
