/*
 * Loads a campaign, the app config and the stored page state together, then publishes each outcome
 * as a whole new ViewState through LiveData. A load first posts a loading state, then either the
 * campaign and config pair or an error state with no pair. actionCampaign, trackVisitEvent and
 * getBuzzBoosterPage read the current state, so they need a successful load first. campaignId
 * links the loads to userEnteredPage.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.disposables.CompositeDisposable

import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.logger.BuzzLog

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

internal class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModel() {
    /**
     * Holds the load and action subscriptions so onCleared can dispose them, and no callback posts
     * to a cleared ViewModel.
     */
    private val disposables = CompositeDisposable()

    private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData()
    val viewState: LiveData<ViewState>
        get() = mutableViewState
    /**
     * Id used by userEnteredPage. The id-based load sets it at once. The type-based load sets it
     * only after success, so until then it keeps the last id or the empty start value.
     */
    var campaignId = ""

    /**
     * The pair is non-null only after a successful load or action. wasEnteredPage is false only
     * when the fetched page state says the user has not entered.
     */
    data class ViewState(
        val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>? = null,
        val error: Boolean = false,
        val loading: Boolean = false,
        val wasEnteredPage: Boolean = true,
    )

    /**
     * Zip fails as a whole if any of its three sources fails, so a config error alone yields the
     * error state.
     */
    fun loadCampaign(campaignId: String) {
        this.campaignId = campaignId
        // reset viewstate
        mutableViewState.postValue(
            ViewState(
                campaignConfigPair = null,
                loading = true,
                error = false,
                wasEnteredPage = true,
            ),
        )

        /**
         * This source has no subscribeOn of its own. The subscribeOn on the zipped chain makes zip
         * subscribe to it on the io scheduler.
         */
        val fetchCampaignSingle = fetchCampaign(campaignId, userId)
        val fetchBuzzBoosterConfigSingle = fetchBuzzBoosterConfig()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

        val campaignPageStateSingle = fetchCampaignPageState(campaignId)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

        /**
         * The zipper packs the typed results into an untyped list, so its order must match the
         * casts by index 0, 1 and 2 below.
         */
        val disposable = Single.zip(fetchCampaignSingle, fetchBuzzBoosterConfigSingle, campaignPageStateSingle)
            { campaign: Campaign, buzzBoosterConfig: BuzzBoosterConfig, campaignPageState: CampaignPageState ->
                listOf(campaign, buzzBoosterConfig, campaignPageState)
            }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val campaign = it[0] as Campaign
                val buzzBoosterConfig = it[1] as BuzzBoosterConfig
                val campaignPageState = it[2] as CampaignPageState
                // postValue hands the state to the main thread asynchronously, so viewState.value
                // changes only after the main looper runs it.
                mutableViewState.postValue(
                    ViewState(
                        campaignConfigPair = Pair(campaign, buzzBoosterConfig),
                        loading = false,
                        error = false,
                        wasEnteredPage = campaignPageState.isUserEntered,
                    ),
                )
            }, {
                // Any failure drops the pair, so actionCampaign and getBuzzBoosterPage then act as
                // if nothing were loaded.
                BuzzLog.d("CampaignViewModel", "loadCampaign error", it)
                mutableViewState.postValue(
                    ViewState(
                        campaignConfigPair = null,
                        loading = false,
                        error = true,
                        wasEnteredPage = true,
                    ),
                )
            })
        disposables.add(disposable)
    }

    /**
     * Loads whichever campaign the use case returns for this type, when the id is not known
     * beforehand.
     */
    fun loadCampaign(campaignType: CampaignType) {
        mutableViewState.postValue(
            ViewState(
                campaignConfigPair = null,
                loading = true,
                error = false,
                wasEnteredPage = true,
            ),
        )

        // cache is needed because this single is subscribed twice, once by zip and once through
        // the flatMap below. It makes the fetch run once and gives both branches the same
        // campaign.
        val fetchCampaignSingle = fetchCampaign(userId, campaignType).cache()
        val fetchBuzzBoosterConfigSingle = fetchBuzzBoosterConfig()
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

        // The page state is fetched for the id of the campaign this load returns.
        val campaignPageStateSingle = fetchCampaignSingle
            .flatMap { fetchCampaignPageState(it.id) }
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())

        // The page-state source cannot start until the campaign arrives, so unlike the id-based
        // load the three fetches do not all run in parallel.
        val disposable =
            Single.zip(fetchCampaignSingle, fetchBuzzBoosterConfigSingle, campaignPageStateSingle)
            { campaign: Campaign, buzzBoosterConfig: BuzzBoosterConfig, campaignPageState: CampaignPageState ->
                listOf(campaign, buzzBoosterConfig, campaignPageState)
            }
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val campaign = it[0] as Campaign
                    val buzzBoosterConfig = it[1] as BuzzBoosterConfig
                    val campaignPageState = it[2] as CampaignPageState

                    // Only now is the id known, and userEnteredPage depends on this assignment.
                    this@CampaignViewModel.campaignId = campaign.id

                    mutableViewState.postValue(
                        ViewState(
                            campaignConfigPair = Pair(campaign, buzzBoosterConfig),
                            loading = false,
                            error = false,
                            wasEnteredPage = campaignPageState.isUserEntered,
                        ),
                    )
                }, {
                    BuzzLog.d("CampaignViewModel", "loadCampaign error", it)
                    mutableViewState.postValue(
                        ViewState(
                            campaignConfigPair = null,
                            loading = false,
                            error = true,
                            wasEnteredPage = true,
                        ),
                    )
                })
        disposables.add(disposable)
    }

    /**
     * Does nothing unless a campaign is in the current state. It sends the participation for url
     * and this user. On success it replaces only the campaign's details with the returned value
     * and keeps the config, leaving loading and error at their false defaults.
     */
    fun actionCampaign(url: String) {
        viewState.value?.campaignConfigPair?.let { campaignConfigPair ->
            val disposable = campaignActionService.participate(
                url,
                userId,
            )
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableViewState.postValue(
                        ViewState(
                            campaignConfigPair = Pair(
                                campaignConfigPair.first.copy(details = it),
                                campaignConfigPair.second,
                            ),
                            wasEnteredPage = true,
                        ),
                    )
                }, {
                    // The error state carries no pair, so later actionCampaign calls are ignored
                    // until a load succeeds again.
                    mutableViewState.postValue(
                        ViewState(
                            error = true,
                            wasEnteredPage = true,
                        ),
                    )
                })
            disposables.add(disposable)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Only the last tracked id is kept, so switching to another campaign and back tracks the first
     * one again.
     */
    var visitedCampaignId: String? = null

    fun trackVisitEvent(campaign: Campaign) {
        // Track the page visit only once per campaign.
        if (visitedCampaignId == campaign.id) {
            return
        }
        visitedCampaignId = campaign.id

        UserEventTracker.track(
            userEventType = UserEventType.PAGE_VISIT,
            values = mapOf(UserEventValueKey.PAGE_NAME to campaign.details.type.name),
        )

        // The session page comes from the current view state, not the campaign argument, so it is
        // Page.Unknown if nothing is loaded at that moment.
        UserEventTracker.trackPageSessionStart(getBuzzBoosterPage())
    }

    fun getBuzzBoosterPage(): Page {
        return viewState.value?.campaignConfigPair?.first?.details?.type?.toPage() ?: Page.Unknown
    }

    fun userEnteredPage() {
        // Writes a page state with the entered flag set for campaignId. Before a type-based load
        // succeeds, that is the earlier id or the empty start value.
        updateCampaignPageState(CampaignPageState(campaignId, true))
    }
}
