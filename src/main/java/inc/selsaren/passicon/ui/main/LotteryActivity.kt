/*
 * Runs a scratch-card lottery page whose state lives in LotteryViewModel LiveData bound to the
 * layout. onCreate loads the day's count from ApiClient and picks a LotteryState. Clearing the
 * card's cover then branches on that state: ReadyFree requests a reward through fetchReward, and
 * ReadyAd shows an interstitial through showAdLoadingDialog. When the ad's second callback fires,
 * offerNextScratch returns to ReadyFree with a fresh cover. Dragging on the card starts a looping
 * vibration, which stops when dragging ends or the activity pauses.
 */
package inc.selsaren.passicon.ui.main

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import inc.selsaren.passicon.R
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.api.RetrieveLotteryForRewardRes
import droom.daro.core.model.DaroInterstitialAd
import inc.selsaren.passicon.ui.daro.AdLoadingDialogFragment
import unnamed.ActivityLotteryBinding
import unnamed.AdUnits
import unnamed.AnalyticsTracker
import unnamed.DaroInterstitialAdManager
import unnamed.LightPopupAds
import unnamed.ApiClient
import unnamed.DrawableResources
import unnamed.LayoutResources2
import androidx.lifecycle.MutableLiveData
import unnamed.StringResources
import androidx.lifecycle.ViewModel

/**
 * 로또 스크래치 페이지
 */
class LotteryActivity : CoreActivity() {

    /**
     * <pre>
     * 바인딩
     * </pre>
     */
    internal lateinit var binding: ActivityLotteryBinding

    /**
     * <pre>
     * 진동 여부
     * </pre>
     */
    private var vibrated = false

    /**
     * <pre>
     * 리워드 결과
     * </pre>
     */
    internal var rewardResult: RetrieveLotteryForRewardRes? = null

    /**
     * <pre>
     * 광고 다이얼로그 프래그먼트
     * </pre>
     */
    private var adLoadingDialog : AdLoadingDialogFragment? = null

    /**
     * <pre>
     * 로또 전면 광고 ("lottery" placement)
     * </pre>
     */
    private val interstitialAdManager by lazy { DaroInterstitialAdManager() }

    /**
     * <pre>
     * 스크래치 될 때까지의 배경색
     * </pre>
     */
    internal val scratchingColor = Color.parseColor("#FFA4A1")

    /**
     * <pre>
     * 동시 기본 배경색 image 배경과 맞춤
     * </pre>
     */
    internal val lotteryBackgroundColor = Color.parseColor("#A1B4FF")

    /**
     * <pre>
     * 뷰 모델
     * </pre>
     */
    internal val viewModel by lazy { ViewModelProvider(this).get(LotteryViewModel::class.java) }

    /**
     * <pre>
     * 진동 Lazy
     * </pre>
     */
    private val vibrator: Vibrator by lazy {
        // From Android S the default vibrator comes from VibratorManager; older versions use the
        // single VIBRATOR_SERVICE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            val vm = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vm.defaultVibrator
        } else {
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * <pre>
     * 숫자 이외의 문자 패턴
     * </pre>
     */
    private val digitsRegex by lazy { Regex("[^0-9]") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be assigned here before the apply block and every later method touch it.
        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_lottery)
        binding.apply {
            lifecycleOwner = this@LotteryActivity
            viewModel = this@LotteryActivity.viewModel
            adBanner.start(AdUnits.lotteryAdUnit)

            scratchCardView.apply {
                val cover = BitmapFactory.decodeResource(resources,
                    DrawableResources.img_lottery_cover)
                setCoverImage(cover)
                // The card reports drag start and end; applyVibration turns these into one looping
                // vibration per drag.
                setOnDragState { isDragging ->
                    applyVibration(isDragging)
                }

                // Fires when the cover has been scratched away, and what follows depends on
                // viewModel.state. A null state, before the API answers, falls to the else branch.
                setOnCleared {
                    // unlock 처리 , 상태별 결과 노출
                    when (viewModel.state.value) {
                        // The result text is set later, when fetchReward's response arrives.
                        LotteryState.ReadyFree -> {
                            unlockAll()

                            // 무료 보상 요청
                            fetchReward()
                        }
                        // The title comes from rewardResult saved by an earlier fetchReward; with
                        // no result it is null, and display turns it into an empty string.
                        LotteryState.ReadyAd -> {
                            binding.lotteryView.setBackgroundColor(lotteryBackgroundColor)
                            unlockAll()
                            // 광고보기
                            showAdLoadingDialog()
                            display(title = rewardResult?.heart_jelly_cnt?.toString(),
                                    desc = getString(R.string.congratulations)
                                            + getString(R.string.won_the_lottery)
                            )
                            updateBtnTryAndStars(dimmed = false)
                        }
                        LotteryState.Limited -> {
                            binding.lotteryView.setBackgroundColor(lotteryBackgroundColor)
                            // 로또를 긁지 못한 상태
                            viewModel.resultTitle.value = getString(StringResources.lottery_ready_title)
                            viewModel.resultDesc.value = getString(StringResources.lottery_ready_desc)
                            updateBtnTryAndStars(dimmed = false)
                        }
                        else -> {
                            // 로또를 긁지 못한 상태
                            viewModel.resultTitle.value = getString(StringResources.lottery_ready_title)
                            viewModel.resultDesc.value = getString(StringResources.lottery_ready_desc)
                            updateBtnTryAndStars(dimmed = false)
                        }
                    }
                }
            }

            btnBack.setOnClickListener {
                onBackPressed()
            }
            // Setting rank to 1 fires the view model's rank observer at once, which dims the stars
            // to 0.3. The next line then sets them back to 1.0.
            btnMoreLottery.setOnClickListener {
                // 기본 스크래치 카드 상태로 초기화
                viewModel.state.value = LotteryState.ReadyFree
                viewModel.rank.value = 1
                updateBtnTryAndStars(dimmed = false)
                binding.lotteryView.setBackgroundColor(lotteryBackgroundColor)

                // Opens the ad dialog right after the reset, so the next card follows the ad flow.
                showAdLoadingDialog()
            }

            // 초기 상태: 준비 문구 노출
            showReadyState()
        }

        // 횟수 표시 문구
        val countText: (Int, Int) -> String = { current, limit -> "$current / $limit" }

        // 초기 로딩
        showProgress()
        // Observed with this activity as owner, so updates stop once it is destroyed.
        ApiClient.getInstance().retrieveLotteryRes().observe(this) { res ->
            hideProgress()
            // The rank observer maps 1 to dimmed stars and 2 or 3 to full alpha. Any other count
            // leaves alpha unchanged.
            viewModel.rank.value = res.current_cnt

            // 일일당 3회 제한
            val maxRank = 3

            // A null or non-numeric code counts as 0. A negative code matches neither branch and
            // leaves state untouched.
            when {
                (res.code?.toIntOrNull() ?: 0) > 0 -> {
                    viewModel.currentCount.value = res.current_cnt
                    viewModel.limitCount.value = maxRank

                    if (viewModel.currentCount.value is Int
                        && maxRank   > 0
                    ) {
                        val count = viewModel.currentCount.value!!
                        val limit = viewModel.limitCount.value!!

                        // With current_cnt 3 against the limit of 3, the page switches to Limited
                        // and the observer exits here. With current_cnt 1, the result texts are
                        // cleared and the state keeps its previous value.
                        if(count >= limit) {
                            viewModel.state.value = LotteryState.Limited
                            showLimitedState(count, limit)
                            // Returns only from the observer lambda. The activity stays open.
                            return@observe
                        }
                    }

                    viewModel.resultTitle.value = ""
                    viewModel.resultDesc.value = ""
                }
                (res.code?.toIntOrNull() ?: 0) == 0 -> {
                    // With code 0, current_cnt 2 gives ReadyAd and button text "2 / 3";
                    // current_cnt 3 gives Limited.
                    if(res.current_cnt < 3){
                        viewModel.state.value = LotteryState.ReadyAd
                    } else {
                        viewModel.state.value = LotteryState.Limited
                    }

                    viewModel.currentCount.value = res.current_cnt
                    viewModel.limitCount.value = maxRank
                    viewModel.btnMoreTryText.value = getString(R.string.walkthrough_tally_again)
                    viewModel.btnMoreTryCountText.value = countText(res.current_cnt, maxRank)

                    viewModel.resultTitle.value = getString(StringResources.lottery_ready_title)
                    viewModel.resultDesc.value = getString(StringResources.lottery_ready_desc)
                }
            }
        }

    }

    /**
     * Clearing the flag lets the next drag after resuming start vibration again. The loop is also
     * cancelled, because it repeats until cancel is called.
     */
    override fun onPause() {
        vibrated = false
        runOnUiThread { vibrator.cancel() }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.logScreenView("lottery")
    }

    /**
     * Repeated true reports during one drag start the waveform only once, guarded by vibrated. A
     * false report resets the guard and stops the vibration.
     */
    private fun applyVibration(active: Boolean) {
        if (active) {
            if (!vibrated && vibrator.hasVibrator()) {
                vibrated = true
                // 진행 중 주기적 진동
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // Timings alternate off and on: 0 ms off, 14 ms on, 28 ms off. Repeat index 0
                    // loops the whole pattern until it is cancelled.
                    val pattern = longArrayOf(0, 14, 28)
                    // When amplitude control is missing, the plain waveform is used at the
                    // device's default strength.
                    val amplitudes = if (vibrator.hasAmplitudeControl()) intArrayOf(0, 60, 0) else null
                    val effect = if (amplitudes != null) {
                        VibrationEffect.createWaveform(pattern, amplitudes, 0)
                    } else {
                        VibrationEffect.createWaveform(pattern, 0)
                    }
                    // From TIRAMISU on, the effect is tagged as touch feedback through
                    // VibrationAttributes.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        val attr = VibrationAttributes.Builder()
                            .setUsage(VibrationAttributes.USAGE_TOUCH)
                            .build()
                        vibrator.vibrate(effect, attr)
                    } else {
                        vibrator.vibrate(effect)
                    }
                } else {
                    // Before Android O only the legacy pattern call exists. It also repeats from
                    // index 0.
                    @Suppress("DEPRECATION")
                    val pattern = longArrayOf(0, 15, 35)
                    vibrator.vibrate(pattern, 0)
                }
            }
        } else {
            vibrated = false
            runOnUiThread { vibrator.cancel() }
        }
    }

    /**
     * <pre>
     * 결과를 노출시키기 위한 세팅 후 작업
     * </pre>
     */
    private fun display(title: String?, desc: String?) {
        // A null argument shows as an empty string, so the bound views never receive null from
        // here.
        viewModel.resultTitle.value = title ?: ""
        viewModel.resultDesc.value = desc ?: ""
    }

    /**
     * <pre>
     * 로또를 긁지 못한 상태의 문구 노출
     * </pre>
     */
    private fun showReadyState() {
        // 스크래칭 전 기본 문구
        viewModel.resultTitle.value = getString(StringResources.lottery_ready_title)
        viewModel.resultDesc.value = getString(StringResources.lottery_ready_desc)
    }

    /**
     * Setting rank to DEFAULT_INDEX + 1, which is 1, makes the view model's rank observer dim the
     * stars to 0.3. Nothing in this method restores them.
     */
    private fun showLimitedState(
        currentCount: Int,
        limitCount: Int
    ) {
        viewModel.state.value = LotteryState.Limited
        viewModel.currentCount.value = currentCount
        viewModel.limitCount.value = limitCount
        viewModel.rank.value = DEFAULT_INDEX + 1

        binding.lotteryView.setBackgroundColor(lotteryBackgroundColor)

        // 스크래칭 전 기본 문구
        viewModel.resultTitle.value = getString(StringResources.lottery_ready_title)
        viewModel.resultDesc.value = getString(StringResources.lottery_ready_desc)
    }

    /**
     * <pre>
     * 별 아이콘들 불투명도 업데이트
     * </pre>
     *
     * @param dimmed : Boolean
     */
    private fun updateBtnTryAndStars(dimmed: Boolean) {
        // 알파만 조절하여 스크래칭 중에는 흐리게 표시
        viewModel.starIconsAlpha.value = if (dimmed) 0.3f else 1.0f
    }

    /**
     * <pre>
     * 해금 관련 처리 모두 활성화 시켜준다
     * </pre>
     */
    private fun unlockAll() {
        // Only the back button is re-enabled here.
        binding.btnBack.isEnabled = true
        binding.btnBack.isClickable = true
    }

    /**
     * <pre>
     * 광고 로딩 다이얼로그 노출
     * </pre>
     */
    private fun showAdLoadingDialog() {
        // Showing a DialogFragment after state is saved throws IllegalStateException, so the call
        // is skipped.
        if (supportFragmentManager.isStateSaved) return
        // A dialog already showing means an ad load is in progress, so a second dialog and a
        // second load are avoided.
        if (adLoadingDialog?.isAdded == true) return

        adLoadingDialog = AdLoadingDialogFragment()
        adLoadingDialog?.show(supportFragmentManager, null)
        // The dialog closes once the ad is loaded (shown here) or failed (a toast); when the shown ad
        // closes, or can't show, the next scratch is offered.
        interstitialAdManager.load({ ad: Any? ->
            adLoadingDialog?.ensureMinVisibleAndDismiss {
                // The callback value is typed Any?, so this check both detects a failed load and
                // smart-casts the value for show.
                if (ad is DaroInterstitialAd) runOnUiThread { ad.show(this) } else LightPopupAds.showAdLoadFailToast()
            }
        }, { _: Any? -> offerNextScratch() })
    }

    /**
     * <pre>
     * 다음 스크래치 카드 제공
     * </pre>
     */
    private fun offerNextScratch() {
        // Setting a new cover bitmap is what makes the card scratchable again. Only resetting the
        // state would leave a cleared card on screen.
        viewModel.state.value = LotteryState.ReadyFree
        showReadyState()
        binding.scratchCardView.setCoverImage(BitmapFactory.decodeResource(resources, DrawableResources.img_lottery_cover))
    }

    /**
     * 보상 가져오기
     */
    private fun fetchReward() {
        showProgress()
        // The response is stored in rewardResult before parsing, so the ReadyAd branch of
        // setOnCleared can show it later.
        ApiClient.getInstance().retrieveLotteryForRewardRes().observe(this) { res ->
            hideProgress()
            rewardResult = res

            // 숫자만 추출
            val result = res?.heart_jelly_cnt?.toString()?.replace(digitsRegex, "")?.toLongOrNull() ?: 0L
            // A zero result switches to Limited with the ready text. A positive one moves to
            // ReadyAd and shows the raw count as the title.
            if (result <= 0L) {
                viewModel.state.value = LotteryState.Limited
                showReadyState()
            } else {
                viewModel.state.value = LotteryState.ReadyAd
                display(
                        title = res?.heart_jelly_cnt?.toString(),
                        desc = getString(R.string.congratulations)
                                + getString(R.string.won_the_lottery)
                )
            }
            updateBtnTryAndStars(dimmed = false)
        }
    }

    fun animateBackgroundColor(view: View, fromColor: Int, toColor: Int, duration: Long = 300) {
        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)
        colorAnimation.duration = duration
        colorAnimation.addUpdateListener { animator ->
            view.setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.start()
    }

    /**
     * DEFAULT_INDEX + 1 is the rank used by default and after a limit, which is 1.
     */
    companion object {
        /**
         * <pre>
         * 로또 기본 랭킹
         * </pre>
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * <pre>
     * 로또 스크래치 페이지의 상태
     * </pre>
     */
    enum class LotteryState {
        /**
         * ReadyFree: clearing the card requests a free reward.
         */
        ReadyFree,
        Scratching,

        /**
         * ReadyAd: clearing the card shows an interstitial together with the stored reward.
         */
        ReadyAd,
        /**
         * Limited: clearing the card only shows the ready text.
         */
        Limited
    }




    // ===== View Model =====

    /**
     * View Model
     */
    class LotteryViewModel: ViewModel() {

        /**
         * <pre>
         * 별 아이콘 불투명도
         * </pre>
         */
        val fullAlpha = 1.0f
        /**
         * Used by the rank observer for rank 1. fullAlpha is used for ranks 2 and 3.
         */
        val dimAlpha = 0.3f

        /**
         * Starts with no value, so state.value stays null until the API response or a button sets
         * it.
         */
        val state  = MutableLiveData<LotteryState>()
        val resultTitle = MutableLiveData<String>()
        val resultDesc = MutableLiveData<String?>()
        /**
         * Starts at 1, and the observer below receives this value as soon as it is registered.
         */
        val rank = MutableLiveData(DEFAULT_INDEX + 1)
        val currentCount = MutableLiveData<Int?>()
        val limitCount = MutableLiveData<Int?>()
        val btnMoreTryText = MutableLiveData<String?>()
        val btnMoreTryCountText = MutableLiveData<String?>()

        /**
         * Set first by the rank observer, so the stars start at 0.3 before any API response.
         */
        val starIconsAlpha = MutableLiveData<Float>()

        init {
            // observeForever has no lifecycle owner, so it receives every rank change made
            // anywhere in the activity.
            rank.observeForever { value ->
                value?.let {
                    when (it) {
                        1 -> {
                            starIconsAlpha.value = dimAlpha
                        }
                        2 -> {
                            starIconsAlpha.value = fullAlpha
                        }
                        3 -> {
                            starIconsAlpha.value = fullAlpha
                        }
                    }
                }
            }
        }
    }
}
