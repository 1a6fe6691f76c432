package com.zenvitec.buzzvideo.redux

/** When the video starts by itself. */
enum class AutoPlayType { Disabled, EnabledAlways, EnabledOnWifi }

/** The creative's video orientation. */
enum class TemplateType { Landscape, Vertical }

/** The video view became visible or hidden on screen. */
data class UpdateVisibilityAction(val visible: Boolean) : BuzzVideoAction
