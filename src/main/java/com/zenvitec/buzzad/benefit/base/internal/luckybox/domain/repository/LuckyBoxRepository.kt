/*
 * Declares the suspend operations behind the lucky box use cases: reading the entry, the detail,
 * the enabled flag and the unit, and sending an attendance or revival request for a given day.
 * Every result is nullable.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository

import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit

internal interface LuckyBoxRepository {
    suspend fun getLuckyBoxEntry(): LuckyBoxEntry?
    suspend fun getLuckyBoxDetail(): LuckyBoxDetail?
    suspend fun requestAttendance(day: Int): LuckyBoxDetail?
    suspend fun requestRevival(day: Int): LuckyBoxDetail?
    suspend fun getLuckyBoxEnabled(): Boolean?
    suspend fun getLuckyBoxUnit(): LuckyBoxUnit?
}
