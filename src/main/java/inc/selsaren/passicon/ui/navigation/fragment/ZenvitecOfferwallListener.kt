/*
 * Receives the result of zenvitecADHelper.showOfferwall for ChargingFreeFragment. A failure shows
 * a short toast unless isNotAvailable() is true, and success does nothing further. No progress is
 * hidden here, because the tile hides its own progress before it opens the offerwall.
 */
package inc.selsaren.passicon.ui.navigation.fragment

import android.widget.Toast

import droom.daro.a.lj.d

import inc.selsaren.passicon.R

/**
 * Reuses the Tapjoy error text for Zenvitec failures.
 */
class ZenvitecOfferwallListener(private val fragment: ChargingFreeFragment) : d.b  {
    override fun onFailed(error: d.c) {
        if(fragment.isNotAvailable()){ return}
        Toast.makeText(fragment.context, fragment.getString(R.string.tapjoy_error_toast), Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess() {
        if(fragment.isNotAvailable()){ return}

    }
}
