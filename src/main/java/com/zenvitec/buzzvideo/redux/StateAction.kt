/*
 * Action whose payload is a complete BuzzVideoState.
 */
package com.zenvitec.buzzvideo.redux

sealed class StateAction : BuzzVideoAction {
    data class UpdateBuzzVideoState(val state: BuzzVideoState) : StateAction()
}
