/*
 * Holds a mutable thumbnail URL, empty by default, and a shownAfterFinish flag that starts false.
 */
package com.zenvitec.buzzvideo.redux

data class ThumbnailState(
    var thumbnailUrl: String = "",
    var shownAfterFinish: Boolean = false,
)
