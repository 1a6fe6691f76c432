/*
 * Holds the potto lottery screen's state as LiveData for the UI. fetchLotteryTicket loads a
 * ticket, maps it to a Potto, stores it in potto and saves its draw count. draw then asks for a
 * new number in that Potto's lottery and posts the updated Potto and the latest drawn number, so
 * it needs a fetch first. load fills nativeAd or nativeAdError from the ad loader. All Rx
 * subscriptions share one CompositeDisposable, which is cleared when the ViewModel is cleared.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import android.content.Context
import android.net.Uri
import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import androidx.lifecycle.ViewModel
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession
import com.zenvitec.buzzad.benefit.pop.di.PopUnitId
import com.zenvitec.buzzad.benefit.pop.navigation.PopNavigator
import com.zenvitec.buzzad.benefit.pop.potto.customization.PottoPlaceHolder
import com.zenvitec.buzzad.benefit.pop.potto.di.PottoAdLoader
import com.zenvitec.buzzad.benefit.pop.potto.model.Potto
import com.zenvitec.buzzad.benefit.pop.potto.model.PottoMapper
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lottery.LotteryTicket
import com.zenvitec.lottery.LotteryUseCase
import java.util.Calendar
import java.util.concurrent.TimeUnit

internal class PottoViewModel(
    private val pottoConfig: PottoConfig,
    private val lotteryUseCase: LotteryUseCase,
    private var pottoStateUseCase: PottoStateUseCase,
    private val pottoMapper: PottoMapper,
    @PottoAdLoader private val adsLoader: NativeAdLoader,
    @PopUnitId private val popUnitId: String,
) : ViewModel() {
    private val tag = "PottoViewModel"

    val nativeAd: MutableLiveData<NativeAd> = MutableLiveData()

    val potto: MutableLiveData<Potto> = MutableLiveData()

    /**
     * Private and set only by onDrawSuccess, so getDrawnNumber hands it out only until the first
     * successful draw posts a value.
     */
    private val drawnNumber: MutableLiveData<Int> = MutableLiveData()

    val nativeAdError: MutableLiveData<AdError> = MutableLiveData()

    val pottoError: MutableLiveData<Throwable> = MutableLiveData()

    val drawPottoError: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Collects the fetch and draw subscriptions; clearing it in onCleared disposes any pending
     * lottery call, including a delayed draw.
     */
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * doOnSuccess comes before onErrorResumeNext, so the empty fallback Potto never reaches potto.
     * On failure only pottoError is set, and subscribe then receives the fallback instead of an
     * error.
     */
    fun fetchLotteryTicket() {
        disposables.add(
            lotteryUseCase.lottery
                .map(::mapTicket)
                .doOnSuccess(::onFetchSuccess)
                .doOnError(::onFetchError)
                .onErrorResumeNext(::fallbackToEmptyPotto)
                .subscribe(::onFetched, ::logFetchError)
        )
    }

    val drawOneMoreDescriptionResId: Int
        get() = pottoConfig.drawOneMoreDescriptionResId

    val noticeDescriptionResId: Int
        get() = pottoConfig.noticeDescriptionResId

    val placeHolderClass: Class<out PottoPlaceHolder>
        get() = pottoConfig.placeHolderClass

    val titleResId: Int
        get() = pottoConfig.titleResId

    // Hands out the drawn number live data only while no number has been posted yet.
    fun getDrawnNumber(): MutableLiveData<Int>? = if (drawnNumber.value == null) drawnNumber else null

    /**
     * Returns silently when no Potto has been fetched yet, and with a log when the current one is
     * no longer drawable. On a failed draw, onErrorReturnItem replaces the error with prevPotto
     * only after doOnSuccess has been passed, so potto keeps its old value and only drawPottoError
     * is posted.
     */
    fun draw(delay: Long = 0) {
        val prevPotto = potto.value

        if (prevPotto == null) {
            return
        } else if (!prevPotto.drawable) {
            BuzzLog.d(tag, "Fail to draw lottery: All drawable numbers are drawn")
            return
        }
        disposables.add(
            lotteryUseCase.draw(prevPotto.lotteryId)
                .delay(delay, TimeUnit.MILLISECONDS)
                .map(::mapDrawnTicket)
                .doOnSuccess(::onDrawSuccess)
                .doOnError(::onDrawError)
                .onErrorReturnItem(prevPotto)
                .subscribe(::onDrawn, ::logDrawError)
        )
    }

    fun load() {
        adsLoader.loadAd(object : NativeAdLoader.OnAdLoadedListener {
            override fun onAdLoaded(nativeAd: NativeAd) {
                this@PottoViewModel.nativeAd.value = nativeAd
            }

            override fun onLoadError(error: AdError) {
                nativeAdError.value = error
                BuzzLog.e(tag, "Fail to load potto ad: ${error.localizedMessage}")
            }
        })
    }

    private fun mapDrawnTicket(ticket: LotteryTicket): Potto = pottoMapper.transform(ticket)

    private fun onDrawSuccess(newPotto: Potto) {
        potto.postValue(newPotto)
        // Takes the last item that has a number. For numbers [3, 17, null] this posts 17. If no
        // item has a number, last throws, and the exception goes on to onDrawError as a draw
        // error.
        drawnNumber.postValue(newPotto.items.last { it.number != null }.number)
    }

    private fun onDrawError(throwable: Throwable) {
        drawPottoError.postValue(throwable)
        BuzzLog.e(tag, "Fail to draw lottery: ${throwable.localizedMessage}")
    }

    private fun logDrawError(throwable: Throwable) = BuzzLog.e(tag, throwable)

    /**
     * Does nothing because all state updates happen in doOnSuccess; onFetched below works the same
     * way.
     */
    private fun onDrawn(potto: Potto) = Unit

    private fun mapTicket(ticket: LotteryTicket): Potto = pottoMapper.transform(ticket)

    private fun onFetchSuccess(potto: Potto) {
        this.potto.value = potto
        // Persists the count that drawnNumberSize reports for the fetched Potto.
        pottoStateUseCase.savePottoDrawCount(potto.drawnNumberSize())
    }

    private fun onFetched(it: Potto) = Unit

    private fun logFetchError(throwable: Throwable) = BuzzLog.e(tag, throwable)

    private fun onFetchError(throwable: Throwable) {
        pottoError.value = throwable
        BuzzLog.e(tag, "Fail to fetch lottery: ${throwable.localizedMessage}")
    }

    private fun fallbackToEmptyPotto(it: Throwable): Single<Potto> = Single.just(Potto.empty())

    fun navigateToTutorial(context: Context, popEventSession: PopEventSession?) {
        // A new navigator is built on each call; it opens the configured tutorial URL with this
        // unit id and the optional session.
        val popNavigator = PopNavigator()
        val uri = Uri.parse(pottoConfig.tutorialUrl)
        popNavigator.launchUri(
            context,
            uri,
            popUnitId,
            popEventSession,
        )
    }

    fun savePottoOpen() {
        // Day of week and week of year come from Calendar in the default time zone and locale.
        pottoStateUseCase.savePottoOpen(
            currentDayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK),
            currentWeekOfYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR),
        )
    }
}
