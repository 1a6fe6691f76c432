package com.zenvitec.buzzad.benefit.presentation.media

import com.zenvitec.buzzad.benefit.core.models.Creative

/**
 * The media part of a native ad view and its presenter: the presenter puts the ad's creative on
 * the view when bound, and handles a click on the media.
 */
interface MediaContract {
    interface View {
        fun setCreative(creative: Creative?)
    }

    interface Presenter {
        fun onBind()

        fun onClick()
    }
}
