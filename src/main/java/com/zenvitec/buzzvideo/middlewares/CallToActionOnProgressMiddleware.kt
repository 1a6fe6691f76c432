/*
 * Keeps the in-progress call-to-action in step with the controller. Each SetControllerVisibility
 * action triggers a SetCallToActionOnProgressVisibility with the same shown value. That action is
 * dispatched before the original one continues to next, so both are shown or hidden together.
 */
package com.zenvitec.buzzvideo.middlewares

import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.CallToActionOnProgressAction
import com.zenvitec.buzzvideo.redux.ControllerAction
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.Store

internal class CallToActionOnProgressMiddleware<T : BuzzVideoAppStateContainer> : Middleware<T> {
    override fun invoke(
        store: Store<T>,
        action: Action,
        next: DispatchFunction
    ) {
        when (action) {
            is ControllerAction.SetControllerVisibility -> {
                store.dispatch(
                    CallToActionOnProgressAction.SetCallToActionOnProgressVisibility(action.shown)
                )
            }
        }
        next.dispatch(action)
    }
}
