package com.zenvitec.buzzad.benefit.pop.eventbus

import com.zenvitec.lib.rxbus.RxEvent

/**
 * Bus event telling the pop's service what to do with its floating icon (written from its
 * callers: PopActionIntentUseCase publishes it, PopHoverViewController reads getState()).
 */
class PopControlServicePopIconState(private val state: PopIconState) : RxEvent() {
    fun getState(): PopIconState = state
}
