/*
 * Shows an external-auth ticker message inside a native ad view. bind injects dependencies for the
 * ad's unitId and reads the ticker manager from the EXTAUTH_PROVIDER feature config. Only when
 * that manager asks for a ticker does it attach a click listener to the ad and hand the view and
 * message to NativeAdTickerManager. Every bind must go through initNativeAd first, because
 * nativeAdTickerManager is set only by injection.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig
import com.zenvitec.buzzad.benefit.nativead.R
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponentProvider
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderTickerManager
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdTickerManager
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.buzzlib.dagger.base.Injection
import javax.inject.Inject
import java.util.Collections
import java.util.WeakHashMap

class TickerView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attr, defStyle) {

    private var layoutTicker: ViewGroup
    private var textTicker: TextView
    /**
     * Stays null when no factory is configured, and then shouldShowTicker is false and
     * getTickerMessage returns an empty string.
     */
    private var extauthTickerManager: ExtauthProviderTickerManager? = null

    /**
     * Set only by injectDependencies, so reading it before any bind throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var nativeAdTickerManager: NativeAdTickerManager

    /**
     * Held in the companion, so the check spans every TickerView instance, and the weak keys let
     * an ad drop out of the set once nothing else references it.
     */
    companion object {
        // Ads that already carry a ticker click listener, so each ad gets at most one.
        private val adsWithTickerListener: MutableSet<NativeAd> =
            Collections.newSetFromMap(WeakHashMap<NativeAd, Boolean>())
    }

    init {
        View.inflate(context, R.layout.buzz_native_view_ticker, this)

        layoutTicker = findViewById(R.id.layoutTickerMessage)
        textTicker = findViewById(R.id.textTickerMessage)
    }

    /**
     * Assigns only when a factory exists, so a later bind without one keeps the manager loaded
     * earlier.
     */
    private fun loadExtauthTickerManager() {
        BuzzAdBenefitBase.getInstance().config.getFeatureConfig(
            ConfigurableFeature.EXTAUTH_PROVIDER,
            ExtauthProviderConfig::class.java
        )?.extauthProviderTickerManagerFactory?.let {
            extauthTickerManager = it.getProviderTickerManager(context)
        }
    }

    private fun initNativeAd(nativeAd: NativeAd) {
        val placementId = nativeAd.unitId
        injectDependencies(placementId)
        loadExtauthTickerManager()
    }

    private fun shouldShowTicker(): Boolean = extauthTickerManager?.shouldShowTickerMessage() ?: false

    private fun setOnNativeAdEventListener(nativeAd: NativeAd) {
        // add returns false for an ad already in the set, so rebinding the same ad attaches
        // nothing.
        if (!adsWithTickerListener.add(nativeAd)) return
        // Captured here, so clicks keep reaching this manager even if the view later loads another
        // one.
        val tickerManager = extauthTickerManager
        nativeAd.addNativeAdEventListener(object : NativeAdEventListener {
            override fun onImpressed(nativeAd: NativeAd) = Unit
            override fun onRewardRequested(nativeAd: NativeAd) = Unit
            override fun onParticipated(nativeAd: NativeAd) = Unit
            override fun onRewarded(nativeAd: NativeAd, result: RewardResult?) = Unit
            override fun onClicked(nativeAd: NativeAd) {
                tickerManager?.onClicked()
            }

        })
    }

    fun bind(nativeAdView: NativeAdView, nativeAd: NativeAd) {
        initNativeAd(nativeAd)
        if (shouldShowTicker()) {
            setOnNativeAdEventListener(nativeAd)
            // Passes this view itself as the container to make visible.
            nativeAdTickerManager.setTickerView(this, textTicker, getTickerMessage())
        }
    }

    fun getTickerMessage(): String = extauthTickerManager?.getExternalAuthMessage() ?: ""

    /**
     * A missing provider entry becomes null through the nullable cast and then an
     * IllegalStateException. Each call injects the component returned for the given unitId.
     */
    fun injectDependencies(unitId: String) {
        val nativeComponentProvider =
            Injection.providerMap["BuzzAdBenefit"] as NativeComponentProvider?
                ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        nativeComponentProvider.getNativeComponent(unitId).inject(this)
    }
}
