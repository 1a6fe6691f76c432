package com.zenvitec.buzzad.benefit.pop.eventbus

/**
 * What the pop's floating icon is told to do (written from its callers: PopActionIntentUseCase
 * closes it when the content opens a landing page; PopHoverViewController collapses, hides or
 * closes the icon on each).
 */
enum class PopIconState {
    COLLAPSE,
    HIDE,
    CLOSE,
}
