/*
 * One action type, carrying the requested controller visibility as a boolean.
 */
package com.zenvitec.buzzvideo.redux

sealed class ControllerAction : BuzzVideoAction {
    data class SetControllerVisibility(val shown: Boolean) : ControllerAction()
}
