/*
 * Gives the overlay's last-shown timestamp, saves it, and gives the minimum interval between
 * displays.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.domain

interface NativeToFeedOverlayRepository {
    fun loadLastShownTimestamp(): Int
    fun saveLastShownTimestamp(timestamp: Int)
    fun loadMinimumDisplayInterval(): Int
}
