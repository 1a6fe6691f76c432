package com.zenvitec.entrypoint.presentation

/**
 * Data class to store entry point IDs that should not be shown today
 */
data class DoNotShowData(
    var today: String, // yyyyMMdd format
    val ids: MutableSet<Int> = mutableSetOf(), // Entry point IDs
)
