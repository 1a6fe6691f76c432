package com.zenvitec.buzzresource.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Supplies the fragment that renders the body of a ZenvitecBottomSheet. The sheet builds the
 * provider from its class (so it needs a no-argument constructor) and passes its intent's extras.
 */
interface ZenvitecBottomSheetFragmentProvider {
    fun getFragment(context: Context, arguments: Bundle?): Fragment
}
