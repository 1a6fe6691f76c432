/*
 * Two argument-free singleton actions, Expand and Collapse, for fullscreen state.
 */
package com.zenvitec.buzzvideo.redux

sealed class FullscreenAction : BuzzVideoAction {
    object Expand : FullscreenAction()
    object Collapse : FullscreenAction()
}
