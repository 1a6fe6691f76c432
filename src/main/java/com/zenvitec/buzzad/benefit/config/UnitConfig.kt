package com.zenvitec.buzzad.benefit.config

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

/**
 * The publisher's settings of one ad unit (feed, pop, ...), registered in the SDK's config.
 */
interface UnitConfig {
    val unitId: String

    val launcher: LauncherInternal?

    fun onInitialized(context: Context?)
}
