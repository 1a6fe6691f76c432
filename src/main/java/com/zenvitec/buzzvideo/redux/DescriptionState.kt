/*
 * Holds description text as a mutable string, empty by default.
 */
package com.zenvitec.buzzvideo.redux

data class DescriptionState(
    var descriptionText: String = ""
)
