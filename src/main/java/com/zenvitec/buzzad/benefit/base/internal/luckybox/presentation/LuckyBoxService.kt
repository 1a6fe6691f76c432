/*
 * Exposes lucky box operations as suspend functions, each delegating to one use case built in init
 * around a repository from LuckyBoxProvider. Callers get instances through getInstance, which
 * keeps one service per unit id in a map that is never cleared; the unit id only keys that map and
 * is not passed to the service. Unit and entry reads pass null through, while detail, attendance
 * and revival results are forced non-null.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation

import com.zenvitec.buzzad.benefit.base.internal.luckybox.di.LuckyBoxProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase.GetLuckyBoxEnabledUseCase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase.GetLuckyBoxEntryUseCase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase.GetLuckyBoxUnitUseCase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase.GetLuckyBoxUseCase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase.RequestLuckyBoxAttendanceUseCase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.usecase.RequestRevivalUseCase

class LuckyBoxService {

    private val enabledUseCase: GetLuckyBoxEnabledUseCase
    private val unitUseCase: GetLuckyBoxUnitUseCase
    private val entryUseCase: GetLuckyBoxEntryUseCase
    private val detailUseCase: GetLuckyBoxUseCase
    private val attendanceUseCase: RequestLuckyBoxAttendanceUseCase
    private val revivalUseCase: RequestRevivalUseCase

    /**
     * All six use cases share the one repository fetched here, so every call on an instance goes
     * to the same repository object.
     */
    init {
        val repository = LuckyBoxProvider.getLuckyBoxRepository()
        enabledUseCase = GetLuckyBoxEnabledUseCase(repository)
        unitUseCase = GetLuckyBoxUnitUseCase(repository)
        entryUseCase = GetLuckyBoxEntryUseCase(repository)
        detailUseCase = GetLuckyBoxUseCase(repository)
        attendanceUseCase = RequestLuckyBoxAttendanceUseCase(repository)
        revivalUseCase = RequestRevivalUseCase(repository)
    }

    suspend fun getLuckyBoxEnabled(): Boolean {
        // Comparing with true turns a null result into false.
        return enabledUseCase() == true
    }

    suspend fun getLuckyBoxUnit(): LuckyBoxUnit? {
        return unitUseCase()
    }

    suspend fun getLuckyBoxEntry(): LuckyBoxEntry? {
        return entryUseCase()
    }

    suspend fun getLuckyBoxDetail(): LuckyBoxDetail {
        // A null from the use case throws NullPointerException here instead of reaching the
        // caller; attendance and revival below do the same.
        return detailUseCase()!!
    }

    suspend fun requestAttendance(day: Int): LuckyBoxDetail {
        return attendanceUseCase(day)!!
    }

    suspend fun requestRevival(day: Int): LuckyBoxDetail {
        return revivalUseCase(day)!!
    }

    companion object {
        private val instances: MutableMap<String, LuckyBoxService> = mutableMapOf()

        fun getInstance(unitId: String): LuckyBoxService {
            // The first call for a unit id creates and stores a service, and later calls with that
            // id return the same object.
            if (!instances.containsKey(unitId)) {
                instances[unitId] = LuckyBoxService()
            }
            val instance = instances[unitId]
            return instance!!
        }
    }
}
