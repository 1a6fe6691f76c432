package com.zenvitec.buzzvideo

import android.view.ViewGroup
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.Store

/** Lets the ad's owner replace the video's overlay and add a middleware to its store. */
interface CustomOverlayProvider<T> {
    fun provideComponent(container: ViewGroup, store: Store<T>): UiComponent
    fun provideMiddleware(): Middleware<T>?
}
