package com.zenvitec.buzzvideo.util

import android.content.Context
import com.zenvitec.buzzvideo.redux.AutoPlayType

class AutoPlayChecker {
    fun isAutoPlayAvailable(
        context: Context,
        autoPlayEnabled: Boolean,
        autoPlayType: AutoPlayType,
        participated: Boolean,
        videoFinished: Boolean,
        visible: Boolean,
    ): Boolean {
        if (!autoPlayEnabled || participated || videoFinished || !visible) return false

        return resolveAutoPlay(autoPlayType, Utils.isWifi(context), Utils.isScreenOn(context))
    }

    /**
     *  autoPlay on wifi: auto play when wifi state
     *  autoPlay always: always auto play no matter of wifi state
     *  any other type: no auto play
     */
    private fun resolveAutoPlay(
        autoPlayType: AutoPlayType,
        isWifi: Boolean,
        isScreenOn: Boolean,
    ): Boolean {
        if (!isScreenOn) return false

        return when (autoPlayType) {
            AutoPlayType.EnabledOnWifi -> isWifi
            AutoPlayType.EnabledAlways -> true
            else -> false
        }
    }
}
