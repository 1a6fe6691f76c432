/*
 * Holds loaded VastAd2 objects by video ad key for the life of the process; save overwrites any
 * earlier entry, and load throws IllegalStateException for an unknown key instead of returning
 * null.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import unnamed.VastAd2

internal object VastAdInMemoryRepository : VastAdRepository {
    private val database = HashMap<String, VastAd2>()

    override suspend fun load(videoAdKey: String): VastAd2 {
        return database[videoAdKey] ?: error("VastAd with videoAdKey($videoAdKey) is not found")
    }

    override suspend fun save(videoAdKey: String, vastAd: VastAd2) {
        database[videoAdKey] = vastAd
    }
}
