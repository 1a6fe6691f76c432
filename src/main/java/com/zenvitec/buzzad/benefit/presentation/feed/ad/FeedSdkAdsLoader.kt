/*
 * Loads third-party SDK renderers for the SDK ad rows of a feed and reports progress to a
 * listener. loadAds requests a renderer for each SdkAd item that has not been tried yet. Each
 * success or failure is stored in sdkRendererMap, triggers onNotifyItemChanged with the item's
 * feed index, and counts down a shared counter. The last one ends loading with onComplete, or with
 * onSdkAdsNoFill when no renderer is in the map. loadingSubject blocks overlapping loadAds calls,
 * and clear() lets a later load retry every ad.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.annotation.SuppressLint
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.adnadloader.SdkRendererFactory
import com.zenvitec.buzzad.benefit.core.models.CreativeSdk
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

class FeedSdkAdsLoader(
    private val sdkRendererFactory: SdkRendererFactory,
) {
    interface SdkLoadEventListener {
        fun onComplete()

        fun onNotifyItemChanged(itemIndex: Int)

        fun onSdkAdsNoFill()
    }
    /**
     * A key means a load was attempted, and a null value means it failed or timed out. Entries
     * stay until clear().
     */
    private val sdkRendererMap: MutableMap<NativeAd, SdkRenderer?> = hashMapOf()
    private val loadingSubject = BehaviorSubject.create<Boolean>()

    fun getSdkRenderer(nativeAd: NativeAd): SdkRenderer? = sdkRendererMap[nativeAd]

    /**
     * Also true for failed attempts, because those are stored with a null value.
     */
    fun hasAdLoadAttempted(nativeAd: NativeAd): Boolean = sdkRendererMap.containsKey(nativeAd)

    fun isAdnFilled(): Boolean = sdkRendererMap.values.filterNotNull().isNotEmpty()

    @SuppressLint("CheckResult")
    fun loadAds(
        feedListItems: List<FeedListItem>,
        eventListener: SdkLoadEventListener,
    ) {
        // A call made while a load is running is dropped. Before the first load the subject has no
        // value, so that call passes.
        if (loadingSubject.value == true) {
            return
        }
        loadingSubject.onNext(true)

        // Each SDK ad mapped to its position in the whole feed list
        val adnAdsMap: MutableMap<NativeAd, Int> =
            feedListItems
                .mapIndexedNotNull { index, item -> (item as? FeedListItem.SdkAd)?.let { it.nativeAd to index } }
                .toMap(linkedMapOf())

        // Example: the items [content, SdkAd A, content, SdkAd B] give {A=1, B=3} in feed order
        // and a count of 2. If A was attempted earlier it is skipped and the count drops to 1,
        // which leaves B's callback to finish the load.
        val notifyCount = AtomicInteger(adnAdsMap.size)

        adnAdsMap.forEach { (nativeAd, index) ->
            if (!sdkRendererMap.containsKey(nativeAd)) {
                // SdkAd items are expected to carry a CreativeSdk creative. The cast throws if
                // they do not.
                val adnAdLoadData = (nativeAd.ad.creative as CreativeSdk).adnAdLoadData
                // A renderer not delivered within 5000 ms fails with a timeout and takes the
                // failure path. Callbacks run on the main thread, where the map and the listener
                // are used.
                sdkRendererFactory
                    .create(adnAdLoadData)
                    .timeout(5000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { rendererResult ->
                            onRendererLoaded(nativeAd, eventListener, index, notifyCount, rendererResult)
                        },
                        { throwable ->
                            onRendererFailed(nativeAd, eventListener, index, notifyCount, throwable)
                        },
                    ).also {
                        // 광고가 없을 경우를 대비
                        if (notifyCount.get() <= 0) {
                            eventListener.onComplete()
                        }
                    }
            } else {
                notifyCount.addAndGet(-1)
            }
        }

        // 광고가 없을 경우를 대비
        if (notifyCount.get() <= 0) {
            loadingSubject.onNext(false)
            eventListener.onComplete()
        }
    }

    fun clear() {
        sdkRendererMap.clear()
    }

    private fun onRendererLoaded(
        nativeAd: NativeAd,
        eventListener: SdkLoadEventListener,
        index: Int,
        notifyCount: AtomicInteger,
        renderer: SdkRenderer,
    ) {
        sdkRendererMap[nativeAd] = renderer
        eventListener.onNotifyItemChanged(index)
        if (notifyCount.addAndGet(-1) <= 0) {
            loadingSubject.onNext(false)
            eventListener.onComplete()
        }
    }

    private fun onRendererFailed(
        nativeAd: NativeAd,
        eventListener: SdkLoadEventListener,
        index: Int,
        notifyCount: AtomicInteger,
        throwable: Throwable,
    ) {
        // Storing null marks the ad as attempted, so later loadAds calls skip it.
        sdkRendererMap[nativeAd] = null
        eventListener.onNotifyItemChanged(index)
        if (notifyCount.addAndGet(-1) <= 0) {
            loadingSubject.onNext(false)
            // The check covers the whole map, so renderers from earlier loads still count as a
            // fill.
            if (!isAdnFilled()) {
                eventListener.onSdkAdsNoFill()
            } else {
                eventListener.onComplete()
            }
        }
    }

    companion object
}
