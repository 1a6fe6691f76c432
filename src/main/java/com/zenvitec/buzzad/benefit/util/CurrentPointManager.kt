/*
 * Opens a bottom-sheet activity that hosts the bridge point fragment, passing an optional config
 * through a Bundle.
 */
package com.zenvitec.buzzad.benefit.util

import android.content.Context
import android.os.Bundle
import com.zenvitec.buzzad.benefit.presentation.bridgepoint.BridgePointBottomSheetFragmentProvider
import com.zenvitec.buzzad.benefit.presentation.bridgepoint.BridgePointConfig
import com.zenvitec.buzzresource.components.bottomsheet.ZenvitecBottomSheet

class CurrentPointManager {
    companion object {
        /**
         * JvmOverloads gives Java callers a one-argument form in which config defaults to null.
         */
        @JvmStatic
        @JvmOverloads
        fun showCurrentPointDialog(context: Context, config: BridgePointConfig? = null) {
            val bundle = Bundle()
            // A null config is still put into the bundle under this key, as a null extra.
            bundle.putSerializable("com.zenvitec.buzzad.benefit.presentation.bridgepoint.EXTRA_CONFIG", config)
            ZenvitecBottomSheet.Companion.startActivity(context, BridgePointBottomSheetFragmentProvider::class.java, bundle, true)
        }
    }

}
