/*
 * Holds one parsed native ad: its display fields, the click target, the tracking URLs and the bid
 * data used for reporting. A host view calls handleClick or handleImpression, and both forward to
 * AdReportingHelper with an inline ad type named "native" that has no size. The only difference is
 * which tracking URL list is sent.
 */
package droom.daro.ad.nativead

import android.content.Context
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.internal.AdReportingHelper
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.util.LinkFireUtil

class DaroNativeAd(
    // 광고 정보
    val headLine: String,
    val body: String?,
    val ctaText: String?,
    val advertiser: String?,
    val rating: Double?,
    val price: String?,
    val store: String?,
    val icon: DaroNativeImage?,
    val mainImage: DaroNativeImage?,
    val media: DaroNativeMedia?,

    // 클릭 리다이렉션 정보
    internal val clickUrl: String,
    internal val impressionTrackingUrls: List<String>,
    internal val clickTrackingUrls: List<String>,

    // 보고용 필드
    internal val adInfo: AdInfo,
    internal val adUnitId: String,
    internal val adListener: DaroAdListener?
) {

    /**
     * 클릭 처리: 클릭 URL을 브라우저로 열고 클릭 트래킹 URL과 함께 클릭을 리포팅
     */
    fun handleClick(context: Context) {
        // The browser is opened before the click is reported, so the click is still reported if
        // reporting runs after the app loses focus.
        LinkFireUtil.openUrlInBrowser(context, clickUrl)

        // 내부 클릭 리포팅
        AdReportingHelper.reportClick(
            context,
            adUnitId,
            object : DaroAdType {
                // The format name "native" and the null height and width mark this report as a
                // sizeless native ad.
                override val formatName: String
                    get() = "native"
                override val height: Int?
                    get() = null
                override val width: Int?
                    get() = null
            },
            adInfo,
            adListener,
            clickTrackingUrls
        )
    }

    /**
     * 노출 처리: 노출 트래킹 URL과 함께 내부 노출 리포팅 실행
     */
    fun handleImpression(context: Context) {
        // Unlike a click, an impression opens nothing and only sends impressionTrackingUrls along
        // with the bid data.
        AdReportingHelper.reportImpression(
            context,
            adUnitId,
            object : DaroAdType {
                override val formatName: String
                    get() = "native"
                override val height: Int?
                    get() = null
                override val width: Int?
                    get() = null
            },
            adInfo,
            adListener,
            impressionTrackingUrls
        )
    }
}
