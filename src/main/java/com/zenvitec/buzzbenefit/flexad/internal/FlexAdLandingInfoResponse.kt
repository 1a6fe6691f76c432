package com.zenvitec.buzzbenefit.flexad.internal

import unnamed.dhe

/**
 * landingUrl is nullable, so callers must handle a response that has no URL.
 */
internal data class FlexAdLandingInfoResponse(
    @dhe("landing_url") val landingUrl: String?,
)
