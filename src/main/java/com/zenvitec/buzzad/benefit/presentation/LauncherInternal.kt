/*
 * Defines the base type for launching whatever a LaunchInfo describes. Results are reported
 * through LauncherEventListener as another-app launch, landing success or landing failure with a
 * Status. The base launch does nothing, so any behavior comes from overrides.
 */
package com.zenvitec.buzzad.benefit.presentation

import android.content.Context
import com.zenvitec.buzzad.browser.BuzzAdJavascriptInterfaceInternal

abstract class LauncherInternal {
    enum class Status {
        PageLoadFailed,
        LandingConditionNotSatisfied,
    }

    /**
     * Only onOtherAppLaunched is abstract, so a lambda can implement this interface. The landing
     * callbacks default to no-ops.
     */
    fun interface LauncherEventListener {
        fun onOtherAppLaunched(
            launcher: LauncherInternal,
            launchInfo: LaunchInfo,
        )

        fun onLandingSucceeded(
            launcher: LauncherInternal,
            launchInfo: LaunchInfo,
        ) {
        }

        fun onLandingFailed(
            launcher: LauncherInternal,
            launchInfo: LaunchInfo,
            status: Status,
        ) {
        }
    }

    companion object {
        private const val TAG = "Launcher"
    }

    /**
     * The listener and javascriptInterfaces parameters default to null, so callers may omit them.
     */
    open fun launch(
        context: Context,
        launchInfo: LaunchInfo,
        listener: LauncherEventListener? = null,
        javascriptInterfaces: List<Class<out BuzzAdJavascriptInterfaceInternal>>? = null,
    ) {
        // DO-NOTHING
    }
}
