/*
 * Declares the suspend calls a remote source must provide: fetch the unit, the entry and the
 * detail, and send attendance or revival for a day. Detail, attendance and revival each need a
 * unitId. The entry comes back as a domain model; the others come back as DTOs.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data

import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote.LuckyBoxDetailDto
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote.LuckyBoxRewardDto
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote.LuckyBoxUnitDto
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry

internal interface RemoteDataSource {

    suspend fun requestLuckyBoxUnit(): LuckyBoxUnitDto

    suspend fun fetchLuckyBoxEntry(): LuckyBoxEntry

    suspend fun fetchLuckyBoxDetail(unitId: Long): LuckyBoxDetailDto

    suspend fun requestLuckyBoxAttendance(day: Int, unitId: Long): LuckyBoxRewardDto

    suspend fun requestLuckyBoxRevival(day: Int, unitId: Long): LuckyBoxRewardDto
}
