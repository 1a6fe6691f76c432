/*
 * Unlike the other states, currentError is immutable and null when none held.
 */
package com.zenvitec.buzzvideo.redux

import com.zenvitec.buzzvideo.model.VideoError

data class ErrorState(
    val currentError: VideoError? = null
)
