/*
 * Holds a tooltip's text and its colors as strings, each of them nullable.
 */
package com.zenvitec.entrypoint.domain.model

data class FabTooltip(
    val text: String?,
    val backgroundColor: String?,
    val textColor: String?,
)
