/*
 * Handles the back button. If the video is expanded to fullscreen, it dispatches
 * FullscreenAction.Collapse. Otherwise it finishes the hosting activity. ClickBackBtn itself
 * continues to next in both cases.
 */
package com.zenvitec.buzzvideo.middlewares

import android.app.Activity
import android.content.Context

import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.FullscreenAction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store

class BackMiddleware<T : BuzzVideoAppStateContainer> : Middleware<T> {
    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        when (action) {
            is ScreenAction.ClickBackBtn -> {
                if (store.state.buzzVideoState().fullscreenState.isExpanded) {
                    store.dispatch(FullscreenAction.Collapse)
                } else {
                    finishActivity(action.context)
                }
            }
        }
        next.dispatch(action)
    }

    /**
     * Only an Activity context can be finished. Any other context, such as an application context,
     * makes the back press a no-op here.
     */
    private fun finishActivity(context: Context) {
        if (context is Activity) {
            context.finish()
        }
    }
}
