package com.zenvitec.buzzad.benefit.utils

import android.content.Context
import com.zenvitec.buzzvideo.util.Utils

/**
 * Device state the benefit hub checks before loading.
 */
object DeviceUtils {
    /**
     * True when the active network can reach the internet.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = Utils.isNetworkConnected(context)
}
