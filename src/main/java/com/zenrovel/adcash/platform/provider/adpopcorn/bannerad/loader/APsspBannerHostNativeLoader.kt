/*
 * Loads an AdPopcorn SSP native ad into an existing host view group by wrapping the host's current
 * children in the SDK's native ad view. requestLoad waits for Settings.initSSP, then initializer
 * inflates the container layout, takes its AdPopcornSSPNativeAd, moves every host child into it,
 * puts it back into the host and sets one view binder per configured network before loadAd runs.
 * SDK events return through the INativeAdEventCallbackListener overrides: success hands the
 * wrapper to the callback, while failure moves the children back into the host and reports an
 * error unit. The ssp field is the shared state; it is set by initializer and cleared on failure
 * or destroy. Context and host view are also kept through weak references, which the load and
 * event paths resolve before acting.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrovel.adcash.platform.library.printout.PrintOut
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.adcash.platform.provider.adpopcorn.R
import com.zenrovel.adcash.platform.provider.adpopcorn.Settings
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder
import com.igaworks.ssp.part.nativead.binder.AppLovinMaxViewBinder
import com.igaworks.ssp.part.nativead.binder.PangleViewBinder
import com.igaworks.ssp.part.nativead.binder.VungleViewBinder
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener
import java.lang.ref.WeakReference

/**
 * nativeConfig supplies, per network type, the layout and view resource ids for that network's
 * binder; callback receives onLoaded, onFailed and onClicked from this loader.
 */
internal class APsspBannerHostNativeLoader(
    private val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    private val placementSize: AdsviserBannerUnitSize,
    private val hostNativeView: ViewGroup,
    private val nativeConfig: Map<NativeNetworkType, NativeConfig>,
    private val callback: APsspBannerLoaderCallback,
) : APsspBannerLoaderBase(),
    INativeAdEventCallbackListener {
    /**
     * Tag for every log line from this loader, kept apart from loaderName.
     */
    private val sourceName: String = "APsspBannerNativeViewLoader"

    /**
     * When get() returns null, initializer and the load events return without calling the
     * callback, requestLoad reports SSP_EXCEPTION, and clicks are dropped.
     */
    private val weakContext = WeakReference(context)
    /**
     * A null here makes initializer report EXCEPTION; in onNativeAdLoadFailed it only skips
     * restoring the children.
     */
    private val hostNativeViewRef = WeakReference(hostNativeView)
    /**
     * Null until initializer finds the SDK view; while non-null the wrapper is treated as
     * attached, so initializer skips rebuilding it and a later requestLoad simply calls loadAd
     * again.
     */
    private var ssp: AdPopcornSSPNativeAd? = null
    override val bannerUnitSize: AdsviserBannerUnitSize
        get() = placementSize

    override val loaderName: String
        get() = "BannerNativeLoader"

    /**
     * -1 whenever ssp is null, for example after a failed load or onDestroy.
     */
    override val networkUnitNum: Int
        get() = this.ssp?.currentNetwork ?: -1

    /**
     * Runs blockCallback only once the wrapper is ready, either already built or built now; every
     * failure path calls callback.onFailed with EXCEPTION instead, so blockCallback never runs
     * after a failure.
     */
    private fun initializer(blockCallback: () -> Unit) {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "initializer"
        }
        // A collected context ends the call silently, with neither blockCallback nor onFailed.
        val context = this@APsspBannerHostNativeLoader.weakContext.get() ?: return
        val hostView = this@APsspBannerHostNativeLoader.hostNativeViewRef.get()
            ?: run {
                Settings.printout.error(this@APsspBannerHostNativeLoader.sourceName) {
                    "HostNativeView is null (recycled)"
                }
                // onFailed returns Unit, so returning its result ends initializer right after
                // reporting.
                return@initializer this@APsspBannerHostNativeLoader.callback.onFailed(
                    APsspErrorUnit.of(AdErrorUnit.EXCEPTION, this@APsspBannerHostNativeLoader.networkUnit),
                )
            }

        // 이미 SSP를 붙였다면 중복 수행 방지
        if (this@APsspBannerHostNativeLoader.ssp != null) return blockCallback.invoke()

        // (1) hostView에 child가 있는지 확인
        if (hostView.childCount == 0) {
            // With no children there is nothing to wrap, so the load stops here with EXCEPTION.
            Settings.printout.error(this@APsspBannerHostNativeLoader.sourceName) {
                "rootView has no child to wrap"
            }
            return@initializer this@APsspBannerHostNativeLoader.callback.onFailed(
                APsspErrorUnit.of(AdErrorUnit.EXCEPTION, this@APsspBannerHostNativeLoader.networkUnit),
            )
        }

        // (2) SDK 레이아웃 inflate
        try {
            // SSP 레이아웃 inflate
            val inflater = LayoutInflater.from(context)
            val layoutWrapper = inflater.inflate(R.layout.acb_adcash_ssp_adpopcorn_container_banner_native, null)

            if (layoutWrapper != null) {
                // A missing view or a view of another type makes the cast below throw, and the
                // catch block then reports EXCEPTION.
                val sspNativeLayer = layoutWrapper.findViewById<View>(R.id.ssp_native_adview)
                // listener/placements 설정
                this@APsspBannerHostNativeLoader.ssp =
                    (sspNativeLayer as AdPopcornSSPNativeAd)
                        .apply {
                            this.setPlacementId(this@APsspBannerHostNativeLoader.placementId)
                            this.setPlacementAppKey(this@APsspBannerHostNativeLoader.placementAppKey)
                            // Registering this loader routes the SDK's load, click and lifecycle
                            // events to the overrides below.
                            setNativeAdEventCallbackListener(this@APsspBannerHostNativeLoader)
                        }
            }

            // (3) wrapper에 접근해 host의 모든 child를 wrapper로 재부착
            // rootView의 children을 임시 목록에 모아 옮김 (view reparenting)
            val movedChildren = mutableListOf<View>()
            // The children are copied out first so the host is not changed while it is being
            // walked.
            run {
                // Always take index 0, because each removal shifts the remaining children down;
                // host children A, B, C end up as the list [A, B, C] and an empty host.
                while (hostView.childCount > 0) {
                    val child = hostView.getChildAt(0)
                    movedChildren.add(child)
                    hostView.removeViewAt(0)
                }
            }
            movedChildren.forEach {
                (it.parent as? ViewGroup)?.removeView(it)
                // Each child keeps its own layout params and is added in the same order, so A, B,
                // C stay in that order inside the wrapper.
                this@APsspBannerHostNativeLoader.ssp?.addView(
                    it,
                    it.layoutParams,
                )
            }

            // (4) wrapper -> rootView(target) 교체 (match_parent)
            hostView.addView(
                this@APsspBannerHostNativeLoader.ssp,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )

            // Map keys are unique, so each network type gets at most one binder; types outside the
            // four handled below get none.
            if (this@APsspBannerHostNativeLoader.ssp != null) {
                // native 네트워크 설정
                this@APsspBannerHostNativeLoader.nativeConfig.forEach { (network, cfg) ->
                    Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
                        """

                        =========================================
                        [Network]: $network
                        -----------------------------------------
                        Layout      : ${getResName(context, cfg.layoutId)}
                        RootView    : ${getResName(context, cfg.viewId)}
                        Title       : ${getResName(context, cfg.titleId)}
                        Desc        : ${getResName(context, cfg.descriptionId)}
                        Icon        : ${getResName(context, cfg.iconId)}
                        Media/Main  : ${getResName(context, cfg.mediaId)}
                        CTA         : ${getResName(context, cfg.ctaId)}
                        =========================================
                        """.trimIndent()
                    }
                    // Every builder takes viewId and layoutId; the optional ids are passed only
                    // when non-null, and the setter name differs per network.
                    when (network) {
                        NativeNetworkType.AdPopcorn -> {
                            // AdPopcorn takes descriptionId as descViewId and mediaId as
                            // mainImageViewId.
                            val adPopcornBinder =
                                AdPopcornSSPViewBinder
                                    .Builder(cfg.viewId, cfg.layoutId)
                                    .apply {
                                        // case 1: nullable 형태를 이렇게 처리
                                        cfg.iconId?.let { iconImageViewId(it) }

                                        // case 2: nullable 형태를 이렇게 처리
                                        cfg.descriptionId?.let { descViewId(it) }

                                        // case 3: nullable 형태를 이렇게 처리
                                        cfg.mediaId?.let { mainImageViewId(it) }

                                        // case 4: nullable 형태를 이렇게 처리
                                        cfg.titleId?.let { titleViewId(it) }

                                        // case 5: nullable 형태를 이렇게 처리
                                        cfg.ctaId?.let { callToActionId(it) }
                                    }.build()

                            this@APsspBannerHostNativeLoader.ssp?.setAdPopcornSSPViewBinder(adPopcornBinder)
                        }

                        NativeNetworkType.Vungle -> {
                            // Vungle takes descriptionId as the body view and ctaId as ctaViewId.
                            val vungleBinder =
                                VungleViewBinder
                                    .Builder(cfg.viewId, cfg.layoutId)
                                    .apply {
                                        cfg.titleId?.let { titleViewId(it) }
                                        cfg.descriptionId?.let { bodyViewId(it) }
                                        cfg.iconId?.let { iconViewId(it) }
                                        cfg.mediaId?.let { mediaViewId(it) }
                                        cfg.ctaId?.let { ctaViewId(it) }
                                    }.build()
                            this@APsspBannerHostNativeLoader.ssp?.setVungleViewBinder(vungleBinder)
                        }

                        NativeNetworkType.Pangle -> {
                            // Pangle takes ctaId as creativeButtonViewId and descriptionId as
                            // descriptionViewId.
                            val pangleBinder =
                                PangleViewBinder
                                    .Builder(cfg.viewId, cfg.layoutId)
                                    .apply {
                                        cfg.titleId?.let { titleViewId(it) }
                                        cfg.descriptionId?.let { descriptionViewId(it) }
                                        cfg.iconId?.let { iconViewId(it) }
                                        cfg.mediaId?.let { mediaViewId(it) }
                                        cfg.ctaId?.let { creativeButtonViewId(it) }
                                    }.build()
                            this@APsspBannerHostNativeLoader.ssp?.setPangleViewBinder(pangleBinder)
                        }

                        NativeNetworkType.AppLovin -> {
                            // AppLovin MAX takes descriptionId as the body view, like Vungle.
                            val appLovinBinder =
                                AppLovinMaxViewBinder
                                    .Builder(cfg.viewId, cfg.layoutId)
                                    .apply {
                                        cfg.titleId?.let { titleViewId(it) }
                                        cfg.descriptionId?.let { bodyViewId(it) }
                                        cfg.iconId?.let { iconViewId(it) }
                                        cfg.mediaId?.let { mediaViewId(it) }
                                        cfg.ctaId?.let { ctaViewId(it) }
                                    }.build()
                            this@APsspBannerHostNativeLoader.ssp?.setAppLovinMaxViewBinder(appLovinBinder)
                        }

                        else -> {}
                    }
                }
            }
            // Reached only after wrapping and binder setup finished without throwing; in
            // requestLoad this block starts loadAd.
            return blockCallback.invoke()
        } catch (e: Exception) {
            // Any throw from inflating, casting, moving views or building binders lands here and
            // is reported as EXCEPTION, so the ad is never loaded.
            Settings.printout.error(this@APsspBannerHostNativeLoader.sourceName) {
                "Error while wrapping views: $e"
            }
            e.printStackTrace()
            return this@APsspBannerHostNativeLoader.callback.onFailed(
                APsspErrorUnit.of(AdErrorUnit.EXCEPTION, this@APsspBannerHostNativeLoader.networkUnit),
            )
        }
    }

    // helper: resId -> resource entry name
    fun getResName(
        context: Context,
        resId: Int?,
    ): String {
        // Used only for the binder log; both null and 0 print as NONE.
        if (resId == null || resId == 0) return "NONE"
        return try {
            context.resources.getResourceEntryName(resId)
        } catch (_: Exception) {
            // An id with no resource entry prints as its number, for example 12345 becomes
            // "12345".
            resId.toString()
        }
    }

    /**
     * Only logged; nothing is forwarded to the callback.
     */
    override fun onAdHidden() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onAdHidden"
        }
    }

    override fun onClicked() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onClicked"
        }
        // The click is forwarded only while the context is still reachable.
        val context = this@APsspBannerHostNativeLoader.weakContext.get()
        context?.let {
            this@APsspBannerHostNativeLoader.callback.onClicked()
        }
    }

    /**
     * Order matters: the listener is detached first so no events arrive during teardown, then the
     * wrapped children and the SDK view are released. Clearing ssp makes networkUnitNum return -1,
     * and clearing the context stops the load and event paths early. The children are not put back
     * into the host, and any failure is only logged.
     */
    override fun onDestroy() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onDestroy"
        }
        runCatching {
            this@APsspBannerHostNativeLoader.ssp?.setNativeAdEventCallbackListener(null)
            this@APsspBannerHostNativeLoader.ssp?.removeAllViews()
            this@APsspBannerHostNativeLoader.ssp?.destroy()
            this@APsspBannerHostNativeLoader.ssp = null
            this@APsspBannerHostNativeLoader.weakContext.clear()
        }.onFailure {
            Settings.printout.error(it, this@APsspBannerHostNativeLoader.sourceName) {
                "onDestroy"
            }
        }
    }

    /**
     * Only logged; impressions are not forwarded to the callback.
     */
    override fun onImpression() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onImpression"
        }
    }

    override fun onNativeAdLoadFailed(error: SSPErrorCode?) {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onNativeAdLoadFailed { error: ${error?.errorMessage} }"
        }
        // With the context gone, the failure is dropped and nothing is reported.
        val context = this@APsspBannerHostNativeLoader.weakContext.get() ?: return
        // A non-null ssp means the wrapper was attached, so the host's original children are
        // restored before reporting.
        if (this.ssp != null) {
            // SSP 원래 위치로 되돌리기
            this@APsspBannerHostNativeLoader.hostNativeViewRef
                .get()
                ?.let { hostView ->
                    // 1) 현재 hostView의 첫 child를 꺼냄 (SSPNativeAd가 있을 가능성)
                    val wrapper = hostView.getChildAt(0)
                    this@APsspBannerHostNativeLoader.let {
                        // The restore runs only when the host's first child is the SDK view;
                        // otherwise the host is left as it is.
                        if (wrapper is AdPopcornSSPNativeAd) {
                            // 2) wrapper 안의 원본 children을 복원하여 rootView에 다시 추가
                            val restored = mutableListOf<View>()
                            // Same index-0 drain as the wrapping step, so restored children keep
                            // their order; they are re-added with the layout params they already
                            // carry.
                            while (wrapper.childCount > 0) {
                                val child = wrapper.getChildAt(0)
                                restored.add(child)
                                wrapper.removeViewAt(0)
                            }
                            // wrapper 제거
                            hostView.removeView(wrapper)
                            // 복원: 원래 rootView 자식으로 다시 붙임
                            restored.forEach { hostView.addView(it) }
                        }
                    }
                }

            // Settings.verifyBlocked decides whether this error is reported as BLOCKED or passed
            // to APsspErrorUnit.of as the SDK error itself.
            if (Settings.verifyBlocked(error)) {
                this@APsspBannerHostNativeLoader.callback.onFailed(
                    APsspErrorUnit.of(AdErrorUnit.BLOCKED, this@APsspBannerHostNativeLoader.networkUnit),
                )
            } else {
                this@APsspBannerHostNativeLoader.callback.onFailed(
                    APsspErrorUnit.of(error, this@APsspBannerHostNativeLoader.networkUnit),
                )
            }
            // Cleared after reporting, so the next requestLoad builds a fresh wrapper instead of
            // reusing the one just removed.
            this@APsspBannerHostNativeLoader.ssp = null
        } else {
            // No wrapper was ever attached, so the failure is reported as SSP_EXCEPTION.
            this@APsspBannerHostNativeLoader.callback.onFailed(
                APsspErrorUnit.of(AdErrorUnit.SSP_EXCEPTION, this@APsspBannerHostNativeLoader.networkUnit),
            )
        }
    }

    override fun onNativeAdLoadSuccess() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onNativeAdLoadSuccess { networkUnitNum: ${this@APsspBannerHostNativeLoader.networkUnitNum} }"
        }
        // As with failures, a collected context means no callback at all.
        val context = this@APsspBannerHostNativeLoader.weakContext.get() ?: return
        if (this.ssp != null) {
            // Hands the wrapper view itself, which already sits inside the host, together with
            // networkUnitName.
            this@APsspBannerHostNativeLoader.callback.onLoaded(
                this@APsspBannerHostNativeLoader.ssp!!,
                this@APsspBannerHostNativeLoader.networkUnitName,
            )
        } else {
            this@APsspBannerHostNativeLoader.callback.onFailed(
                APsspErrorUnit.of(AdErrorUnit.SSP_EXCEPTION, this@APsspBannerHostNativeLoader.networkUnit),
            )
        }
    }

    /**
     * Only logged; the SDK view is not paused here.
     */
    override fun onPause() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onPause"
        }
    }

    /**
     * Only logged; the SDK view is not resumed here.
     */
    override fun onResume() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "onResume"
        }
    }

    /**
     * Triggers the whole flow: init the SDK, build the wrapper, then load; the callback gets
     * exactly one outcome unless the context or loader is collected along the way.
     */
    override fun requestLoad() {
        Settings.printout.info(this@APsspBannerHostNativeLoader.sourceName) {
            "requestLoad"
        }
        // The init callback holds the loader only weakly; if the loader is collected before init
        // finishes, nothing further happens.
        val loaderRef = WeakReference(this@APsspBannerHostNativeLoader)
        this@APsspBannerHostNativeLoader.weakContext.get()?.let { context ->
            Settings.initSSP(
                context,
                this@APsspBannerHostNativeLoader.placementAppKey,
                this@APsspBannerHostNativeLoader.placementId,
            ) {
                val loader = loaderRef.get() ?: return@initSSP
                loader.initializer {
                    // If ssp is somehow null when the block runs, SSP_EXCEPTION is reported
                    // instead of loading.
                    loader.ssp?.loadAd() ?: loader.callback.onFailed(
                        APsspErrorUnit.of(AdErrorUnit.SSP_EXCEPTION, loader.networkUnit),
                    )
                }
            }
        } ?: run {
            // A collected context fails right away with SSP_EXCEPTION, without initializing the
            // SDK.
            this@APsspBannerHostNativeLoader.callback.onFailed(
                APsspErrorUnit.of(AdErrorUnit.SSP_EXCEPTION, this@APsspBannerHostNativeLoader.networkUnit),
            )
        }
    }
}
