/*
 * Holds nullable message text and colors, plus an active flag that is always set.
 */
package com.zenvitec.entrypoint.domain.model

data class Message(
    val text: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val isActive: Boolean,
)
