/*
 * Forwards one tracking key to BuzzFlex.trackingResult and returns whatever that call returns.
 */
package com.zenvitec.buzzbenefit.flexad

class TrackingResultHandler(
    private val flex: BuzzFlex,
    private val trackingKey: String,
) {
    suspend fun runSuspend() = flex.trackingResult(trackingKey)
}
