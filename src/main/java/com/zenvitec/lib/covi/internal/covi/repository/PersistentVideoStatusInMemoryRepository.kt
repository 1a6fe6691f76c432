/*
 * Keeps a PersistentVideoStatus for each video ad key in a process-wide map that is lost when the
 * process ends. load returns a new default status for an unknown key without storing it, so a
 * change is kept only after save.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import com.zenvitec.lib.covi.internal.domain.model.PersistentVideoStatus
import com.zenvitec.lib.covi.internal.domain.repository.PersistentVideoStatusRepository

internal object PersistentVideoStatusInMemoryRepository : PersistentVideoStatusRepository {
    private val database = HashMap<String, PersistentVideoStatus>()

    override fun load(videoAdKey: String): PersistentVideoStatus {
        return database[videoAdKey] ?: PersistentVideoStatus()
    }

    override fun save(videoAdKey: String, videoStatus: PersistentVideoStatus) {
        database[videoAdKey] = videoStatus
    }
}
