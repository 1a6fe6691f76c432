package com.zenvitec.buzzad.benefit.nativead.presentation

/**
 * Told when the user taps the overlay shown over a native ad.
 */
interface OnOverlayClickListener {
    fun onOverlayClick()
}
