/*
 * Supplies a fixed list of six FlexAd values, one VastAd followed by five StaticAds, built in code
 * rather than mapped from a server response. The StaticAds share one link URL, an empty call to
 * action and a reward amount of 2, and differ in headline and image. Fields not passed, such as
 * adId and priority, take whatever defaults FlexAd declares, so FlexAdMapper's one-based index
 * priority is not applied here.
 */
package com.zenvitec.buzzbenefit.flexad.internal

/**
 * The VastAd sets only tag and rewardTrackingUrl; its reward amount and rewarded flag are left to
 * defaults, unlike FlexAdMapper, which derives isRewarded from the amount.
 */
internal object FlexAdMockData {
    /**
     * A custom getter, so each read builds a new list: the VAST tag is drawn again at random from
     * four candidate URLs, and the last candidate embeds the current time as its correlator, so
     * two reads can return different tags.
     */
    val ads: List<FlexAd>
        get() = listOf(
            // VAST preroll
            FlexAd.VastAd(
                tag = listOf(
                    "https://static.adplayer.pro/v1/placements/FBoTr1B9FQ0L/code/vast/1",
                    "https://rtr.innovid.com/r1.66f3e735e66ba5.38642747;cb=%5Btimestamp%5D?description_url=[encoded_url]",
                    "https://admein.io/api/vast-generator?mediaUrl=https%3A%2F%2Fadmein.io%2Fapi%2Fstream%3Fid%3Da34401be-0-480p&type=vast&impressionUrl=https%3A%2F%2Fadmein.io%2Fassets%2Fimages%2Fsample-vast%2F1x1.jpg&errorUrl=https%3A%2F%2Fadmein.io%2Fassets%2Fimages%2Fsample-vast%2F1x1.jpg",
                    "https://pubads.g.doubleclick.net/gampad/ads?iu=/21775744923/external/single_preroll_skippable&sz=640x480&ciu_szs=300x250%2C728x90&gdfp_req=1&output=vast&unviewed_position_start=1&env=vp&impl=s&correlator=${System.currentTimeMillis()}",
                ).random(),
                rewardTrackingUrl = "https://api.adserver.example/api/flexible/track?token=eyJhbGciOiJIUzI1NiJ9.eyJhZF9pZCI6MTAwMSwic2Vzc2lvbl9rZXkiOiJhYmMxMjMiLCJleHAiOjE3NDA1NjA0MDB9.aaa",
            ),
            // Banner ads
            FlexAd.StaticAd(
                headline = "ALL_DEV_TEST2_CPM (2순위)",
                body = "ALL_DEV_TEST2_CPM HEADLINE",
                subHeadline = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                image = "https://cdn.adserver.example/uploads/1677231784-NGO57.jpg",
                linkUrl = "https://www.naver.com",
                callToAction = "",
                rewardAmount = 2,
            ),
            FlexAd.StaticAd(
                headline = "ALL_DEV_TEST2_CPM (3순위)",
                body = "ALL_DEV_TEST2_CPM HEADLINE",
                subHeadline = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                image = "https://cdn.adserver.example/uploads/1677232526-T23G4.jpg",
                linkUrl = "https://www.naver.com",
                callToAction = "",
                rewardAmount = 2,
            ),
            FlexAd.StaticAd(
                headline = "ALL_DEV_TEST2_CPM (4순위)",
                body = "ALL_DEV_TEST2_CPM HEADLINE",
                subHeadline = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                image = "https://cdn.adserver.example/adfit.image/uploads/1623723031-XPJLR.jpg",
                linkUrl = "https://www.naver.com",
                callToAction = "",
                rewardAmount = 2,
            ),
            FlexAd.StaticAd(
                headline = "ALL_DEV_TEST2_CPM (5순위)",
                body = "ALL_DEV_TEST2_CPM HEADLINE",
                subHeadline = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                image = "https://cdn.thepublic.kr/news/photo/202407/230260_228685_135.jpg",
                linkUrl = "https://www.naver.com",
                callToAction = "",
                rewardAmount = 2,
            ),
            FlexAd.StaticAd(
                headline = "ALL_DEV_TEST2_CPM (6순위)",
                body = "ALL_DEV_TEST2_CPM HEADLINE",
                subHeadline = "임의의 포털 사이트로 랜딩되는 테스트 CPM 광고입니다.",
                image = "https://picsum.photos/seed/adserver/1920/1080",
                linkUrl = "https://www.naver.com",
                callToAction = "",
                rewardAmount = 2,
            ),
        )
}
