/*
 * Builds the mission pack screen's view model from the use cases and lucky box service given at
 * construction, plus the unit and mission IDs held in two mutable fields. Callers must set unitId
 * and missionId on the factory before the provider calls create, because those values are read
 * only at that moment.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase

class MissionPackActivityViewModelFactory internal constructor(
    private val getMissionPackDetailUseCase: GetMissionPackDetailUseCase,
    private val completeMissionTaskUseCase: CompleteMissionTaskUseCase,
    private val completeMissionPackUseCase: CompleteMissionPackUseCase,
    private val getHasVisitedMissionPackUseCase: GetHasVisitedMissionPackUseCase,
    private val setHasVisitedMissionPackUseCase: SetHasVisitedMissionPackUseCase,
    private val luckyBoxService: LuckyBoxService,
) : ViewModelProvider.Factory {
    /**
     * Both IDs default to 0 and are copied into the view model when create runs, so setting them
     * afterwards does not reach a view model that already exists.
     */
    var unitId: Long = 0
    var missionId: Long = 0

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Matches the requested class or any supertype of it; any other class falls through to
            // an IllegalArgumentException with no message.
            modelClass.isAssignableFrom(MissionPackActivityViewModel::class.java) -> MissionPackActivityViewModel(
                getMissionPackDetail = getMissionPackDetailUseCase,
                completeMissionTaskUseCase = completeMissionTaskUseCase,
                unitId = unitId,
                missionId = missionId,
                completeMissionPackUseCase = completeMissionPackUseCase,
                getHasVisitedMissionPackUseCase = getHasVisitedMissionPackUseCase,
                setHasVisitedMissionPackUseCase = setHasVisitedMissionPackUseCase,
                luckyBoxService = luckyBoxService,
            ) as T
            else -> throw IllegalArgumentException()
        }
    }
}
