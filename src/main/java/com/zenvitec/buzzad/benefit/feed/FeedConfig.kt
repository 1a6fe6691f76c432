/*
 * A deprecated UnitConfig that carries only a unit ID. It returns a new DefaultLauncher on every
 * launcher read, and its onInitialized does nothing.
 */
package com.zenvitec.buzzad.benefit.feed

import android.content.Context
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.presentation.DefaultLauncher
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal

@Deprecated(message = "FeedConfig is deprecated.")
class FeedConfig : UnitConfig {
    override val unitId: String

    constructor(unitId: String) {
        this.unitId = unitId
    }

    override val launcher: LauncherInternal
        get() = DefaultLauncher()

    override fun onInitialized(context: Context?) {
    }
}
