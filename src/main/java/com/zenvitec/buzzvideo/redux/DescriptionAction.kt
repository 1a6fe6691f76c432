/*
 * One action type, carrying replacement description text as a plain string.
 */
package com.zenvitec.buzzvideo.redux

sealed class DescriptionAction : BuzzVideoAction {
    data class SetDescriptionText(val text: String) : DescriptionAction()
}
