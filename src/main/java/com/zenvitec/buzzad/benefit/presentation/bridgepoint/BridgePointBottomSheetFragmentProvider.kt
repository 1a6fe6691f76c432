/*
 * Supplies bottom-sheet content as a new BridgePointFragment that receives the caller's Bundle,
 * which may carry a BridgePointConfig under BridgePointFragment.EXTRA_CONFIG.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

class BridgePointBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
    override fun getFragment(context: Context, arguments: Bundle?): Fragment {
        return BridgePointFragment.newInstance().apply {
            this.arguments = arguments
        }
    }
}
