/*
 * A single mutable fullscreen flag, false by default (not expanded).
 */
package com.zenvitec.buzzvideo.redux

data class FullscreenState(
    var isExpanded: Boolean = false
)
