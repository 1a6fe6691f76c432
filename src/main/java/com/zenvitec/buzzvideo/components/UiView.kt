/*
 * Base for a view in a container that shows, hides and reports its id.
 */
package com.zenvitec.buzzvideo.components

import android.view.ViewGroup

abstract class UiView(
    val container: ViewGroup
) {

    abstract fun show()
    abstract fun hide()
    abstract fun getContainerId(): Int
}
