package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2Pool
import com.zenvitec.buzzad.benefit.presentation.FeedPromotionDestroyListener
import com.zenvitec.buzzad.benefit.presentation.theme.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView

/**
 * 피드 전용 광고를 기존 광고 뷰에 귀속시키는 클래스입니다.
 *
 * @property adView 광고를 담고 있는 View입니다.
 * @property mediaView 광고의 메인 이미지를 보여주는 View입니다.
 * @property clickableViews adView 외에 클릭 이벤트를 등록할 View 목록입니다.
 * @property ctaView 광고의 Call to action을 보여주는 View입니다.
 * @property titleView 광고의 제목을 보여주는 View입니다.
 * @property descriptionView 광고의 설명을 보여주는 View입니다.
 * @property iconView 광고를 내보내는 앱의 아이콘을 보여주는 View입니다.
 * @property sponsoredLayout 광고주가 광고를 하였음을 표시하는 AdChoice View를 담고 있는 View입니다.
 */
class FeedPromotionViewBinder private constructor(
    private val adView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleView: TextView?,
    private val descriptionView: TextView?,
    private val iconView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<View>,
) {
    private var promotionView: FeedPromotionView? = null

    /**
     * A single listener instance is kept, so the pool always calls back into this binder's unbind.
     */
    private val destroyListener = object : FeedPromotionDestroyListener {
        override fun onDestroy() {
            unbind()
        }
    }

    fun bind(feedPromotion: FeedPromotion) {
        // The ad view is flagged and its creative cleared before FeedPromotionView sets its own
        // drawable and click listeners.
        adView.setFeedPromotionView(true)
        this.mediaView.setCreative(null)
        this.promotionView = FeedPromotionView(
            feedPromotion,
            adView,
            mediaView,
            ctaView,
            titleView,
            descriptionView,
            iconView,
            sponsoredLayout,
            clickableViews,
        )
    }

    fun setPool(nativeAd2Pool: NativeAd2Pool) {
        // After this, the pool invoking onDestroy unbinds this binder.
        nativeAd2Pool.feedPromotionDestroyListener = destroyListener
    }

    /**
     * This can be called more than once, and before bind. The ad view's click listener is removed
     * even when no promotion view exists.
     */
    fun unbind() {
        adView.setFeedPromotionView(false)
        adView.setOnClickListener(null)
        promotionView?.clear()
        promotionView = null
    }

    /**
     * 각 View의 배치를 정의할 수 있는 Builder 클래스입니다.
     *
     * @param nativeAdView 광고를 담고 있는 View입니다.
     * @param mediaView 광고의 메인 이미지를 보여주는 View입니다.
     */
    data class Builder(
        private val nativeAdView: NativeAdView,
        private val mediaView: MediaView,
    ) {
        /**
         * Views left unset stay null. Their text, image and click binding are skipped.
         */
        private var ctaView: CtaView? = null
        private var titleView: TextView? = null
        private var descriptionView: TextView? = null
        private var iconView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        private val clickableViews = ArrayList<View>()

        /**
         * 클릭 이벤트를 등록할 View를 추가합니다.
         */
        fun addClickableView(view: View) = apply {
            clickableViews.add(view)
        }

        /**
         * [FeedPromotionViewBinder]를 생성합니다.
         */
        fun build(): FeedPromotionViewBinder {
            // Builders compare equal by nativeAdView and mediaView only, because those are the
            // only constructor properties of the data class.
            return FeedPromotionViewBinder(
                nativeAdView,
                mediaView,
                ctaView,
                titleView,
                descriptionView,
                iconView,
                sponsoredLayout,
                clickableViews,
            )
        }

        /**
         * Call to action을 보여주는 View를 설정합니다.
         */
        fun ctaView(ctaView: CtaView?) = apply {
            this.ctaView = ctaView
        }

        /**
         * 광고 설명을 보여주는 TextView를 설정합니다.
         */
        fun descriptionTextView(descriptionTextView: TextView?) = apply {
            this.descriptionView = descriptionTextView
        }

        /**
         * 광고를 내보내는 App 아이콘을 보여주는 ImageView를 설정합니다.
         */
        fun iconImageView(iconImageView: ImageView?) = apply {
            this.iconView = iconImageView
        }

        /**
         * 광고주가 광고를 하였음을 표시하는 AdChoice View를 담고 있는 View를 설정합니다.
         */
        fun sponsoredLayout(adChoiceLayout: ViewGroup?) = apply {
            this.sponsoredLayout = adChoiceLayout
        }

        /**
         * 광고 제목을 보여주는 TextView를 설정합니다.
         */
        fun titleTextView(titleTextView: TextView?) = apply {
            this.titleView = titleTextView
        }
    }
}
