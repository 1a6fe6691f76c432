package unnamed

import android.util.Log

import droom.daro.core.data.database.AdEventLogEntity
import droom.daro.core.data.network.model.AdEventDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString

/**
 * Stores [dto] in the ad event log, runs the cleanups the table size calls for
 * and sends the oldest batch once it is full.
 */
internal fun saveAdEventLog(dto: AdEventDto): suspend CoroutineScope.() -> Unit = {
    try {
        // Emergency check when the table is close to its limit
        val currentCount = AdEventLogger.adEventLogDao.getCount()

        // Runs before the insert, so once 1000 rows are stored, space is freed before the table
        // grows further.
        if (currentCount >= 1000) {
            AdEventLogger.emergencyCleanup()
        }

        // Insert new event
        val jsonString = AdEventLogger.json.encodeToString(dto)
        AdEventLogger.adEventLogDao.insert(AdEventLogEntity(dto = jsonString))

        // Check proactive cleanup
        // Note: currentCount was read before the insert
        if (currentCount + 1 >= 800) {
            AdEventLogger.proactiveCleanup()
        }

        // Send batch and cleanup
        val batch = AdEventLogger.adEventLogDao.getOldest(20)
        // Nothing is sent until at least 20 rows are stored; with 19, the rows wait for a later
        // event.
        if (batch.size >= 20) {
            val (validBatch, invalidIds) = AdEventLogger.partitionEvents(batch)

            // Delete invalid ones
            if (invalidIds.isNotEmpty()) {
                // Invalid rows are removed even if the send below fails, so they are not read into
                // later batches.
                AdEventLogger.adEventLogDao.deleteByIds(invalidIds)
            }

            if (validBatch.isNotEmpty()) {
                val success = AdEventLogger.sendBatch(validBatch)
                // On failure the valid rows stay stored and are read again as the oldest on a
                // later call.
                if (success) {
                    // Delete the rest of the batch (avoid deleting invalid ones again)
                    val idsToDelete = batch.map { it.id }.minus(invalidIds.toSet())
                    AdEventLogger.adEventLogDao.deleteByIds(idsToDelete)
                }
            }
        }

    } catch (e: Exception) {
        Log.w("RemoteAdEventLogger", "Error inserting ad event log", e)

        // Only handle critical errors
        if (e.message?.contains("CursorWindowAllocationException") == true ||
            e.message?.contains("Cursor window allocation") == true) {
            AdEventLogger.emergencyCleanup()
        }
    }
}
