package droom.daro.a.appopen

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.listener.DaroAppOpenAdListener
import droom.daro.core.listener.DaroAppOpenAdLoaderListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroAppOpenAd
import droom.daro.loader.DaroAppOpenAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import unnamed.AppLifecycleObserver
import unnamed.AppOpenAdForwarder
import unnamed.AppOpenAdHolder
import unnamed.AppOpenAdLoadListener
import unnamed.loadAd
import droom.daro.logger.AdLogger

class DaroAppOpenAdManager private constructor(private val application: Application, private val adUnit: DaroAppOpenAdUnit) {
    companion object {
        const val TAG = "AppOpenAdManager"
        const val DEFAULT_EXPIRATION_HOURS = 4L
    }

    // 광고 객체 저장
    @JvmField internal var cachedAd: AppOpenAdHolder? = null
    private var loadJob: Job? = null
    @JvmField internal var _isShowing = false
    private var _isLoading = false

    // 광고 리스너
    private var loaderListener: DaroAppOpenAdLoaderListener? = null
    @JvmField internal var adListener: DaroAppOpenAdListener? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val loadMutex = Mutex()

    // 자동 로드 비활성화를 위한 플래그
    @JvmField internal val autoPreload = true

    // 앱 라이프사이클 관찰자
    private val lifecycleObserver = AppLifecycleObserver(application, this)

    /**
     * Loader 리스너 설정
     * @param listener DaroAppOpenAdLoaderListener 인스턴스
     */
    fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener) {
        this.loaderListener = listener
    }

    /**
     * 광고 리스너 설정
     * @param listener DaroAppOpenAdListener 인스턴스
     */
    fun setAppOpenAdListener(listener: DaroAppOpenAdListener) {
        this.adListener = listener
    }

    /**
     * 초기화 및 앱 라이프사이클 관찰 시작
     */
    init {
        // 앱 라이프사이클 관찰 시작
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // 자동 로드가 활성화된 경우에만 초기 광고 로드
        if (autoPreload) {
            scope.launch { preload() }
        }
    }

    fun loadAd() {
        _isLoading = true
        loadAdInternal(onLoaded = { _isLoading = false }, onFailed = { _isLoading = false })
    }

    // 뮤텍스로 동시 로드를 막는다
    private fun loadAdInternal(onLoaded: () -> Unit, onFailed: () -> Unit) {
        loadJob = scope.launch {
            loadMutex.withLock {
                if (isAdAvailable()) onLoaded() else loadAd(
                    adCallback = { ad, adInfo -> loaderListener?.onAdLoadSuccess(ad as DaroAppOpenAd, adInfo as DaroAdInfo); onLoaded() },
                    errorListener = { err -> loaderListener?.onAdLoadFail(err as DaroAdLoadError); onFailed() })
            }
        }
    }

    // 앱 오픈 광고 로더로 한 번 요청하고 결과가 올 때까지 기다린다; 결과는 AppOpenAdLoadListener가 캐시에 넣고 콜백에 전한다
    internal suspend fun requestAd(adCallback: (Any?, Any?) -> Unit, errorListener: (Any?) -> Unit) =
        suspendCancellableCoroutine<Unit> { cont ->
            val loader = DaroAppOpenAdLoader(application, adUnit)
            loader.setListener(AppOpenAdLoadListener(this,
                { ad, adInfo ->
                    if (cont.isActive) {
                        adCallback(ad, adInfo); cont.resume(Unit)
                    } else {
                        val stale = cachedAd
                        cachedAd = null
                        stale?.ad?.destroy()
                    }
                },
                { err -> errorListener(err); cont.resume(Unit) }))
            loader.load()
        }

    fun preload() {
        AdLogger.d(TAG, "Auto preloading next ad...")
        scope.launch { loadAdInternal(onLoaded = {}, onFailed = {}) }
    }

    /**
     * 캐시된 광고가 있는 경우 표시
     * @return 광고 표시 성공 여부
     */
    fun showIfAvailable(activity: Activity): Boolean {
        if (_isShowing) {
            adListener?.onFailedToShow(cachedAd?.ad?.adInfo ?: DaroAdInfo.EMPTY, DaroAdDisplayFailError("Ad is already showing"))
            return false
        }

        if (cachedAd == null || cachedAd!!.isExpired()) {
            adListener?.onFailedToShow(cachedAd?.ad?.adInfo ?: DaroAdInfo.EMPTY, DaroAdDisplayFailError("No cached ad available or ad is expired"))
            return false
        }

        val ad = cachedAd!!.ad
        ad.setListener(AppOpenAdForwarder(this, ad))
        ad.show(activity)
        return true
    }

    /**
     * 캐시된 광고 가용성 확인
     * @return 광고가 있으면 true, 없으면 false
     */
    fun isAdAvailable(): Boolean = cachedAd != null && !cachedAd!!.isExpired()

    /**
     * 광고 표시 상태 확인
     * @return 광고가 표시 중이면 true, 아니면 false
     */
    fun isShowingAd(): Boolean = _isShowing

    /**
     * 자원 해제
     */
    fun destroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        loadJob?.cancel()
        loadJob = null
        scope.cancel()
        cachedAd?.ad?.destroy()
        cachedAd = null
    }

    /**
     * 광고 매니저 빌더 클래스
     */
    class Builder(private val application: Application) {
        private var adUnit: DaroAppOpenAdUnit? = null
        private var loaderListener: DaroAppOpenAdLoaderListener? = null
        private var adListener: DaroAppOpenAdListener? = null

        /**
         * 광고 유닛 설정
         * @param adUnit 광고 유닛
         */
        fun setAdUnit(adUnit: DaroAppOpenAdUnit): Builder {
            this.adUnit = adUnit
            return this
        }

        /**
         * 로더 리스너 설정
         * @param listener 로더 리스너
         */
        fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener): Builder {
            this.loaderListener = listener
            return this
        }

        /**
         * 광고 리스너 설정
         * @param listener 광고 리스너
         */
        fun setAppOpenAdListener(listener: DaroAppOpenAdListener): Builder {
            this.adListener = listener
            return this
        }

        /**
         * 광고 매니저 생성
         * @return DaroAppOpenAdManager 인스턴스
         */
        fun build(): DaroAppOpenAdManager {
            val adUnit = this.adUnit ?: error("AdUnit is required")

            val manager = DaroAppOpenAdManager(application, adUnit)

            // 리스너 설정
            loaderListener?.let { manager.setAppOpenAdLoaderListener(it) }
            adListener?.let { manager.setAppOpenAdListener(it) }

            return manager
        }
    }
}
