/*
 * Stores and reads back when the native-to-feed overlay was last shown, as an Int timestamp.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.data

interface NativeToFeedOverlayDataSource {
    fun loadLastShownTimestamp(): Int
    fun saveLastShownTimestamp(timestamp: Int)
}
