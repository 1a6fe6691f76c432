/*
 * Drives a mission pack screen: it loads the pack detail, turns its missions into a sectioned list
 * of rows, and handles completing single tasks and claiming the whole pack. Lasting screen state
 * lives in the LiveData viewState, while one-shot events (completion messages, navigation
 * requests, error string ids) go out through SharedFlows. Every user action is ignored unless a
 * Success state is shown, so updateMissionPackDetail must run first to leave Loading. Task
 * completion happens in two steps: tryCompleteMissionTask marks the mission completed but still
 * animating, and onCompleteButtonAnimationDone later moves it to the completed section and
 * recomputes progress. Each change rebuilds the rows from missionOfItems through
 * makeMissionItemList.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.feed.benefithub.bi_event.MissionPackBiEventTracker
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.AlreadyParticipatedError
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview.MissionPackMissionItem
import com.zenvitec.buzzad.benefit.presentation.feed.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * unitId only feeds the BI tracker, while missionId is the id passed both to the detail load and
 * to every task completion call.
 */
class MissionPackActivityViewModel internal constructor(
    private val getMissionPackDetail: GetMissionPackDetailUseCase,
    private val completeMissionTaskUseCase: CompleteMissionTaskUseCase,
    val unitId: Long,
    val missionId: Long,
    private val completeMissionPackUseCase: CompleteMissionPackUseCase,
    private val getHasVisitedMissionPackUseCase: GetHasVisitedMissionPackUseCase,
    private val setHasVisitedMissionPackUseCase: SetHasVisitedMissionPackUseCase,
    private val luckyBoxService: LuckyBoxService,
) : ViewModel() {

    /**
     * Loading is posted on construction, and Success holds the pack, its built rows and whether
     * the pack-complete button shows a spinner. Error is posted only when a load fails before any
     * Success has been shown.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Success(
            val missionPack: MissionPackDetail,
            val itemList: List<MissionPackMissionItem>,
            val isCompleteButtonLoading: Boolean,
        ) : ViewState()
        object Error : ViewState()
    }

    data class NavigateToMissionState(
        val title: String?,
        val revenueTypes: List<String>,
    )

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    /**
     * These flows are created with no replay, so a message emitted while nothing collects is
     * dropped rather than kept for a later collector.
     */
    private val _missionPackCompleteMessage = MutableSharedFlow<String>()
    val missionPackCompleteMessage: SharedFlow<String> = _missionPackCompleteMessage

    private val _missionTaskCompleteMessage = MutableSharedFlow<String>()
    val missionTaskCompleteMessage: SharedFlow<String> = _missionTaskCompleteMessage

    private val _navigateToMission = MutableSharedFlow<NavigateToMissionState>()
    val navigateToMission: SharedFlow<NavigateToMissionState> = _navigateToMission

    /**
     * Carries string resource ids for the view to resolve; the only id emitted here is the network
     * error text.
     */
    private val _errorMessageId = MutableSharedFlow<Int>()
    val errorMessageId: SharedFlow<Int> = _errorMessageId

    /**
     * Throttle jobs: each one only sleeps, and while it is active a repeat call of the matching
     * action returns early, so double taps within the delay are ignored.
     */
    private var completeMissionPackJob: Job? = null
    private var completeMissionTaskJob: Job? = null

    val missionPackBiEventTracker = MissionPackBiEventTracker(unitId.toString())

    /**
     * Nothing in this class starts a load, so the state stays Loading until
     * updateMissionPackDetail posts a result.
     */
    init {
        _viewState.postValue(ViewState.Loading)
    }

    /**
     * Wraps a mission with UI-only flags: isAnimatingToComplete keeps a just-completed mission in
     * the ongoing section until its animation ends, and isLoading puts a spinner on its row.
     */
    data class MissionOfItem(
        val mission: MissionPackDetail.Mission,
        val isAnimatingToComplete: Boolean,
        val isLoading: Boolean,
    )

    /**
     * Source of truth for the rows. It can run ahead of the pack's own missions list, which only
     * learns that a task is completed in onCompleteButtonAnimationDone.
     */
    private var missionOfItems: List<MissionOfItem> = listOf()
    /**
     * Latest total reward returned by a task completion, written into availableReward when the
     * animation ends; it starts at 0.
     */
    private var totalReward = 0

    /**
     * Builds the ongoing section, then an optional lucky box row, then the completed section. A
     * mission counts as ongoing unless it is completed and no longer animating. Example: id 3 at
     * 2/2, id 1 at 1/3 and id 2 completed give OnGoingTitle, 3, Divider, 1, ToLuckyBox,
     * CompletedTitle, 2. With an empty list only the lucky box row can appear.
     */
    private fun makeMissionItemList(
        missions: List<MissionOfItem>,
        missionPack: MissionPackDetail,
    ): List<MissionPackMissionItem> {

        val itemList = mutableListOf<MissionPackMissionItem>()
        var isFirstOfOngoingMissions = true

        if (missions.isNotEmpty()) {
            isFirstOfOngoingMissions = true

            // Only checks whether any ongoing mission exists: the title is added at the first one
            // and the loop breaks, which leaves the flag false.
            for (missionOfItem in missions) {
                if (missionOfItem.mission.isCompleted && !missionOfItem.isAnimatingToComplete) continue

                if (isFirstOfOngoingMissions) {
                    itemList.add(MissionPackMissionItem.OnGoingMissionTitle(
                        title = missionPack.onGoingMissionsTitle,
                        iconUrl = missionPack.onGoingMissionsTitleImageUrl,
                        description = missionPack.onGoingMissionsDescription,
                    ))
                }

                isFirstOfOngoingMissions = false
                break
            }

            // The ongoing section is only built when at least one mission is still ongoing
            if (!isFirstOfOngoingMissions) {
                // Missions whose current progress already equals the total are listed first, each
                // block sorted by id.
                missions
                    .filterNot { it.mission.isCompleted && !it.isAnimatingToComplete }
                    .filter { it.mission.totalProgress == it.mission.currentProgress }
                    .sortedBy { it.mission.id }
                    .forEach {
                        itemList.add(MissionPackMissionItem.Mission(it.mission, it.isLoading))
                        itemList.add(MissionPackMissionItem.Divider)
                    }

                missions
                    .filterNot { it.mission.isCompleted && !it.isAnimatingToComplete }
                    .filter { it.mission.totalProgress != it.mission.currentProgress }
                    .sortedBy { it.mission.id }
                    .forEach {
                        itemList.add(MissionPackMissionItem.Mission(it.mission, it.isLoading))
                        itemList.add(MissionPackMissionItem.Divider)
                    }

                // Drops the Divider after the last ongoing mission; this section holds at least
                // one mission here, so the last item is always a Divider.
                itemList.removeAt(itemList.lastIndex)
            }
        }

        // The lucky box row sits between the two sections and is added even when the pack has no
        // missions.
        missionPack.toLuckyBox?.let {
            itemList.add(MissionPackMissionItem.ToLuckyBox(
                it.title, it.iconUrl, it.ctaText,
            ))
        }

        if (missions.isNotEmpty()) {
            // The completed title is added only when at least one mission is both completed and
            // done animating.
            missions.takeIf { list ->
                val numberOfCompletedMissions = list.count { it.mission.isCompleted && !it.isAnimatingToComplete }
                numberOfCompletedMissions > 0
            }?.let { m ->
                itemList.add(MissionPackMissionItem.CompletedMissionTitle(missionPack.completedMissionsTitle))

                m
                    .filter { it.mission.isCompleted && !it.isAnimatingToComplete }
                    .sortedBy { it.mission.id }
                    .forEach {
                        itemList.add(MissionPackMissionItem.Mission(it.mission, it.isLoading))
                        itemList.add(MissionPackMissionItem.Divider)
                    }

                // Removes the trailing Divider of the completed section, just as for the ongoing
                // one.
                itemList.removeAt(itemList.lastIndex)
            }
        }


        return itemList
    }

    /**
     * Reads the visited flag before marking it, so the result reflects the state before this call:
     * true only on the call that flips it, false afterwards while the stored flag persists.
     */
    fun hasVisitedFirstTime(): Boolean {
        val result = !getHasVisitedMissionPackUseCase.invoke()
        setHasVisitedMissionPackUseCase.invoke()
        return result
    }

    fun navigateToMission(id: Int) {
        (viewState.value as? ViewState.Success)
            ?.let { viewState ->
                viewModelScope.launch {
                    // The id must match a mission of the shown pack, because first throws when
                    // none does; the event carries the pack title and that mission's revenue
                    // types.
                    viewState.missionPack.missions.first { it.id == id }.let {
                        _navigateToMission.emit(NavigateToMissionState(
                            title = viewState.missionPack.title,
                            revenueTypes = it.revenueTypes,
                        ))
                    }
                }
            }

    }

    /**
     * Ends the task completion flow: the mission becomes completed in the pack itself and stops
     * animating in missionOfItems, so the rebuild moves it into the completed section.
     */
    fun onCompleteButtonAnimationDone(id: Int) {
        (viewState.value as? ViewState.Success)
            ?.let { viewState ->
                val newMissionPack = viewState.missionPack
                    .let { missionPack ->

                        val newMissionList = missionPack.missions.map {
                            if (it.id == id) {
                                it.copy(isCompleted = true)
                            } else {
                                it
                            }
                        }

                        missionOfItems = missionOfItems.map {
                            if (it.mission.id == id) {
                                it.copy(isAnimatingToComplete = false)
                            } else {
                                it
                            }
                        }

                        // Counts from missionOfItems, where tryCompleteMissionTask already set
                        // isCompleted, so the task just finished is included.
                        val numberOfCompletedMissions = missionOfItems.count { it.mission.isCompleted }

                        // Integer percentage rounded down: 2 of 3 completed gives 200 / 3 = 66.
                        val progress = numberOfCompletedMissions * 100 / missionOfItems.size

                        // availableReward takes the totalReward stored by the last successful task
                        // completion.
                        missionPack.copy(progress = progress, missions = newMissionList, availableReward = totalReward)

                    }

                val newItemList = makeMissionItemList(
                    missions = missionOfItems,
                    missionPack = newMissionPack,
                )

                _viewState.postValue(ViewState.Success(
                    missionPack = newMissionPack,
                    itemList = newItemList,
                    isCompleteButtonLoading = false,
                ))
            }

    }

    /**
     * Claims the whole pack: shows the button spinner, calls the use case off the main thread, and
     * on success marks the pack claimed.
     */
    fun tryCompleteMissionPack(missionPackId: Int) {
        if (viewState.value !is ViewState.Success) return
        completeMissionPackJob?.let {
            // A call within one second of the previous accepted call returns here; the delay job
            // is separate from the request, which may still be running after it ends.
            if (it.isActive) return
        }

        // Further requests are ignored while this job is active
        completeMissionPackJob = viewModelScope.launch {
            delay(1000)
        }

        // Rebuilds the rows from missionOfItems with isCompleteButtonLoading set to true while the
        // request runs.
        _viewState.postValue((_viewState.value as ViewState.Success)
            .let { viewState ->
                viewState.missionPack to makeMissionItemList(
                    missions = missionOfItems,
                    missionPack = (_viewState.value as ViewState.Success)
                        .missionPack
                )
            }
            .let { (missionPack, itemList) ->
                ViewState.Success(
                    missionPack = missionPack,
                    itemList = itemList,
                    isCompleteButtonLoading = true
                )
            })

        viewModelScope.launch {
            try {
                val completedMessage = withContext(Dispatchers.IO) {
                    completeMissionPackUseCase.invoke(missionPackId)
                }
                // A null message emits nothing but still counts as success.
                completedMessage?.let { _missionPackCompleteMessage.emit(it) }

                // isClaimed is the only change to the pack; the rows are rebuilt from the current
                // pack because makeMissionItemList does not read that flag.
                val newMissionPack = (_viewState.value as ViewState.Success).missionPack.copy(
                    isClaimed = true)

                val newItemList = makeMissionItemList(
                    missions = missionOfItems,
                    missionPack = (_viewState.value as ViewState.Success)
                        .missionPack,
                )

                _viewState.postValue(ViewState.Success(
                    missionPack = newMissionPack,
                    itemList = newItemList,
                    isCompleteButtonLoading = false,
                ))

            }
            catch (e: Exception) {
                when (e) {
                    is AlreadyParticipatedError -> {
                        // Reloads the pack from the server, and its fresh Success also clears the
                        // button spinner.
                        updateMissionPackDetail()
                    }
                    else -> {
                        (_viewState.value as ViewState.Success)
                            .let { viewState ->
                                viewState.missionPack to makeMissionItemList(
                                    missions = missionOfItems,
                                    missionPack = (_viewState.value as ViewState.Success)
                                        .missionPack
                                )
                            }
                            .let { (missionPack, itemList) ->
                                ViewState.Success(
                                    missionPack = missionPack,
                                    itemList = itemList,
                                    isCompleteButtonLoading = false,
                                )
                            }
                            .let {
                                _viewState.postValue(it)
                            }
                        // Any other failure keeps the current pack, clears the spinner and asks
                        // the view to show the network error text.
                        _errorMessageId.emit(R.string.zenvitec_feed_lucky_box_error_message_network)
                    }
                }
            }

        }

    }

    /**
     * Completes one task: its row shows a spinner, the use case runs off the main thread, and on
     * success the mission is marked completed but still animating, so it stays in the ongoing
     * section until onCompleteButtonAnimationDone.
     */
    fun tryCompleteMissionTask(taskId: Int) {
        if (viewState.value !is ViewState.Success) return

        completeMissionTaskJob?.let {
            if (it.isActive) return
        }

        // Further requests are ignored while this job is active
        completeMissionTaskJob = viewModelScope.launch {
            // Same throttle as for the pack, with a half-second window.
            delay(500)
        }

        missionOfItems = missionOfItems.map {
            if (it.mission.id == taskId) {
                it.copy(isLoading = true)
            } else {
                it
            }
        }

        _viewState.postValue((_viewState.value as ViewState.Success)
            .let { viewState ->
                viewState.missionPack to makeMissionItemList(
                    missions = missionOfItems,
                    missionPack = (_viewState.value as ViewState.Success)
                        .missionPack
                )
            }
            .let { (missionPack, itemList) ->
                ViewState.Success(
                    missionPack = missionPack,
                    itemList = itemList,
                    isCompleteButtonLoading = false
                )
            })

        viewModelScope.launch {
            try {
                val missionTaskToCompleteDetail = withContext(Dispatchers.IO) {
                    // A null result throws here and lands in the generic branch below, which
                    // clears the spinner and shows the network error.
                    completeMissionTaskUseCase.invoke(missionId, taskId)!!
                }

                missionOfItems = missionOfItems.map {
                    if (it.mission.id == taskId) {
                        it.copy(
                            mission = it.mission.copy(isCompleted = true),
                            isAnimatingToComplete = true,
                            isLoading = false
                        )
                    } else {
                        it
                    }
                }

                // Held until the animation ends instead of being applied to the pack now, so the
                // posted pack keeps its old reward and progress.
                totalReward = missionTaskToCompleteDetail.totalReward

                _viewState.postValue((_viewState.value as ViewState.Success)
                    .let { viewState ->
                        viewState.missionPack to makeMissionItemList(
                            missions = missionOfItems,
                            missionPack = (_viewState.value as ViewState.Success)
                                .missionPack,
                        )
                    }
                    .let { (missionPack, itemList) ->
                        ViewState.Success(
                            missionPack = missionPack,
                            itemList = itemList,
                            isCompleteButtonLoading = false,
                        )
                    }
                )

                // The message goes out only after the new rows are posted.
                missionTaskToCompleteDetail.message?.let { message ->
                    _missionTaskCompleteMessage.emit(message)
                }
            } catch (e: Exception) {
                when (e) {
                    is AlreadyParticipatedError -> {
                        // The reload rebuilds missionOfItems from scratch, which also clears this
                        // task's loading flag.
                        updateMissionPackDetail()
                    }
                    else -> {
                        // Clears only this task's spinner; no completion or reward is recorded.
                        missionOfItems = missionOfItems.map {
                            if (it.mission.id == taskId) {
                                it.copy(isLoading = false)
                            } else {
                                it
                            }
                        }
                        _viewState.postValue((_viewState.value as ViewState.Success)
                            .let { viewState ->
                                viewState.missionPack to makeMissionItemList(
                                    missions = missionOfItems,
                                    missionPack = (_viewState.value as ViewState.Success)
                                        .missionPack,
                                )
                            }
                            .let { (missionPack, itemList) ->
                                ViewState.Success(
                                    missionPack = missionPack,
                                    itemList = itemList,
                                    isCompleteButtonLoading = false,
                                )
                            })
                        _errorMessageId.emit(R.string.zenvitec_feed_lucky_box_error_message_network)
                    }
                }
            }
        }
    }

    /**
     * Loads the pack for missionId and replaces missionOfItems wholesale, dropping every loading
     * or animating flag, then posts a fresh Success.
     */
    fun updateMissionPackDetail() {
        viewModelScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    // A null detail throws and ends in the catch below.
                    getMissionPackDetail.invoke(missionId)!!
                }

                missionOfItems = data.missions.map {
                    MissionOfItem(
                        mission = it,
                        isAnimatingToComplete = false,
                        isLoading = false
                    )
                }

                _viewState.postValue(ViewState.Success(
                    missionPack = data,
                    itemList = makeMissionItemList(missionOfItems, data),
                    isCompleteButtonLoading = false,
                ))
            } catch (e: Exception) {
                // A failed refresh keeps an already shown Success, and Error is posted only when
                // nothing has loaded yet.
                if (viewState.value !is ViewState.Success) _viewState.postValue(ViewState.Error)
            }
        }
    }
}
