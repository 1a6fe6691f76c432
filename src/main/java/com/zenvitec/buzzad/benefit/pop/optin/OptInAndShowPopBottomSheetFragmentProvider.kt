/*
 * Supplies the opt-in bottom sheet as a new OptInAndShowPopFragment and passes the caller's bundle
 * through unchanged as its arguments, so the fragment can read the feed unit id from it.
 */
package com.zenvitec.buzzad.benefit.pop.optin

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvitec.buzzresource.bottomsheet.ZenvitecBottomSheetFragmentProvider

class OptInAndShowPopBottomSheetFragmentProvider : ZenvitecBottomSheetFragmentProvider {
    override fun getFragment(
        context: Context,
        bundle: Bundle?,
    ): Fragment {
        return OptInAndShowPopFragment.newInstance().apply {
            arguments = bundle
        }
    }
}
