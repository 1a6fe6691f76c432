/*
 * Pairs an optional tooltip with an optional message for a FAB entry.
 */
package com.zenvitec.entrypoint.domain.model

internal data class FabData(
    val tooltip: FabTooltip?,
    val message: Message?,
)
