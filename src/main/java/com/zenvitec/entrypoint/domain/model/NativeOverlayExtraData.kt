/*
 * Holds an optional interval in seconds and an optional list of revenue type strings.
 */
package com.zenvitec.entrypoint.domain.model

data class NativeOverlayExtraData(
    val intervalSec: Int?,
    val filteredRevenueTypes: List<String>?,
)
