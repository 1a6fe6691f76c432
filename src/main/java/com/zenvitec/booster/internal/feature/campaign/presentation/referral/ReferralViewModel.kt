/*
 * Drives the referral-code screen: it loads the brand theme, then checks a user's code and, in a
 * later step, redeems it. Each action posts Loading first and then exactly one outcome state to a
 * single LiveData. The campaign's referral data is fetched again for each action, not cached.
 * Every action runs on an io thread and is delivered on the main thread. Each subscription goes
 * into one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.schedulers.Schedulers

internal class ReferralViewModel(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    private val userId: String,
) : ViewModel() {

    /**
     * Idle, Verified and Authorized carry the theme so the screen can style itself. Error carries
     * either a server message or a string resource, never both.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Idle(val brandColorTheme: BrandColorTheme) : ViewState()
        data class Verified(
            val brandColorTheme: BrandColorTheme
        ) : ViewState()

        data class Authorized(
            val brandColorTheme: BrandColorTheme,
            val campaignRewardMessage: CampaignRewardMessage,
        ) : ViewState()

        data class Error(
            val message: String? = null,
            val messageStringRes: Int? = null,
        ) : ViewState()
    }

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Values are set with postValue. If several are posted before the main thread runs, observers
     * may see only the last one.
     */
    private val viewStateData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = viewStateData

    /**
     * Call this once when the screen opens. Any theme failure shows the generic retry message, not
     * the underlying error text.
     */
    fun loadInitialState() {
        viewStateData.postValue(ViewState.Loading)

        fetchBrandColorTheme()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { theme ->
                    viewStateData.postValue(
                        ViewState.Idle(theme)
                    )
                },
                {
                    viewStateData.postValue(
                        ViewState.Error(
                            messageStringRes = R.string.bst_retry_suggestion_message,
                        )
                    )
                }).also {
                // Tracking the subscription lets onCleared cancel it, so a late result is not
                // posted after the screen is gone.
                disposables.add(it)
            }
    }

    /**
     * Empty input is rejected before Loading is posted, so the screen shows the input prompt error
     * instead of a spinner.
     */
    fun verify(code: String) {
        if (!validateCode(code)) {
            return
        }

        viewStateData.postValue(ViewState.Loading)

        // The referral fetch feeds its verification URL into the verify call. That result is
        // zipped with a fresh theme fetch, so the success branch runs only when both succeed. A
        // failure in either goes to the error branch.
        fetchReferral()
            .flatMap { referral ->
                verifyReferral(code, referral.verificationUrl, userId)
            }
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val verificationResult = pair.first
                    val brandColorTheme = pair.second
                    // A completed request can still report verified false. In that case the
                    // server's message is shown, which may be null.
                    if (verificationResult.verified) {
                        viewStateData.postValue(
                            ViewState.Verified(brandColorTheme)
                        )
                    } else {
                        // Passing only message leaves messageStringRes null, so the screen shows
                        // the server text rather than a resource.
                        viewStateData.postValue(
                            ViewState.Error(
                                message = verificationResult.message,
                            )
                        )
                    }
                },
                {
                    viewStateData.postValue(
                        ViewState.Error(
                            messageStringRes = R.string.bst_retry_suggestion_message,
                        )
                    )
                }
            ).also {
                disposables.add(it)
            }
    }

    fun authorize(code: String) {
        if (!validateCode(code)) {
            return
        }

        viewStateData.postValue(ViewState.Loading)

        // Same pipeline as verify, but it uses the authorization URL and the authorize use case.
        fetchReferral()
            .flatMap { referral ->
                authorizeReferral(code, referral.authorizationUrl, userId)
            }
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { pair ->
                    val authorizationResult = pair.first
                    val brandColorTheme = pair.second
                    // When authorized, the reward message goes into the Authorized state with the
                    // theme. Otherwise the error text from the result is shown.
                    if (authorizationResult.authorized) {
                        viewStateData.postValue(
                            ViewState.Authorized(
                                brandColorTheme,
                                authorizationResult.rewardMessage!!,
                            )
                        )
                    } else {
                        viewStateData.postValue(
                            ViewState.Error(
                                message = authorizationResult.errorMessage
                            )
                        )
                    }
                },
                {
                    viewStateData.postValue(
                        ViewState.Error(
                            messageStringRes = R.string.bst_retry_suggestion_message,
                        )
                    )
                }
            ).also {
                disposables.add(it)
            }
    }

    /**
     * Fetches the current user's referral campaign and keeps only its Referral, using
     * ReferralExtractor.
     */
    private fun fetchReferral(): Single<Referral> {
        return fetchCampaign.invoke(
            userId,
            CampaignType.Referral,
        )
            .subscribeOn(Schedulers.io())
            .map(ReferralExtractor)
    }

    /**
     * Only the empty string fails this check. Whitespace such as " " passes and is sent to the
     * server.
     */
    private fun validateCode(code: String): Boolean {
        if (code.isEmpty()) {
            viewStateData.postValue(
                ViewState.Error(
                    messageStringRes = R.string.bst_referral_input_code_text,
                )
            )
            return false
        }
        return true
    }

    override fun onCleared() {
        // clear disposes every tracked subscription but keeps the container usable.
        disposables.clear()
        super.onCleared()
    }
}
