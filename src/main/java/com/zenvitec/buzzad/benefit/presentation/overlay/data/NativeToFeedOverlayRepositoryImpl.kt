/*
 * Passes the last shown time straight through to the data source and supplies a fixed minimum
 * display interval.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.data

import com.zenvitec.buzzad.benefit.presentation.overlay.domain.NativeToFeedOverlayRepository

class NativeToFeedOverlayRepositoryImpl(
    private val dataSource: NativeToFeedOverlayDataSource,
) : NativeToFeedOverlayRepository {
    override fun loadLastShownTimestamp(): Int {
        return dataSource.loadLastShownTimestamp()
    }

    override fun saveLastShownTimestamp(timestamp: Int) {
        dataSource.saveLastShownTimestamp(timestamp)
    }

    override fun loadMinimumDisplayInterval(): Int {
        // The use case compares this constant against TimeService.getElapsedTimeFrom, so it shares
        // that method's unit.
        return 60
    }
}
