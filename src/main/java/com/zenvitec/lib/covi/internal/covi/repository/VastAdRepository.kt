/*
 * Stores and fetches VastAd2 objects by video ad key; the nullable load result leaves an unknown
 * key to each implementation.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import unnamed.VastAd2

interface VastAdRepository {
    suspend fun save(videoAdKey: String, vastAd: VastAd2)

    suspend fun load(videoAdKey: String): VastAd2?
}
