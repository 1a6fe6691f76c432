/*
 * Describes an ad request as typed fields, each tagged with the key it is sent under, and the
 * class is tagged with the "/v3/ads" path. Seven fields (adId, deviceName, locale, sessionKey,
 * timezone, types, userAgent) have no default and must be given; the rest default to null, except
 * creativeSize, which defaults to 0.
 */
package com.zenvitec.lib.apiclient.feature.ad

import com.zenvitec.lib.paramsbuilder.annotation.Key
import com.zenvitec.lib.paramsbuilder.annotation.Params

/**
 * 광고 요청을 위한 클래스
 * @param adId 애드 아이디
 * @param categories 애드 카테고리리스트
 * @param deviceName 핸드폰 모델명
 * @param locale 로케일
 * @param sessionKey 세션 아이디
 * @param timezone 시간대
 * @param types 애드 타입
 * @param userAgent 유저 에이전트
 **/
@Params(path = "/v3/ads")
data class AdsRequest(
    @Key("ad_id") val adId: String,
    @Key("birth_year") val birthYear: Int? = null,
    @Key("birthday") val birthday: String? = null,
    @Key("custom_target_1") val customTarget1: String? = null,
    @Key("custom_target_2") val customTarget2: String? = null,
    @Key("custom_target_3") val customTarget3: String? = null,
    @Key("categories") val categories: String? = null,
    @Key("device_name") val deviceName: String,
    @Key("device_id") val deviceId: String? = null,
    @Key("os_version") val osVersion: String? = null,
    @Key("gender") val gender: String? = null,
    @Key("latitude") val latitude: String? = null,
    @Key("longitude") val longitude: String? = null,
    @Key("locale") val locale: String,
    @Key("mcc_mnc") val mccMnc: String? = null,
    @Key("membership_days") val membershipDays: Int? = null,
    @Key("network_type") val networkType: String? = null,
    @Key("relationship") val relationship: String? = null,
    @Key("sdk_version") val sdkVersion: Int? = null,
    @Key("session_key") val sessionKey: String,
    @Key("size") val size: Int? = null,
    @Key("target_fill") val targetFill: Int? = null,
    @Key("timezone") val timezone: String,
    @Key("types") val types: String,
    @Key("user_agent") val userAgent: String,
    @Key("unit_id") val unitId: String? = null,
    @Key("creative_size") val creativeSize: Int? = 0,
    @Key("app_version_code") val appVersionCode: Int? = null,
    @Key("app_version_name") val appVersionName: String? = null
) {
    // Declared in the body, not the constructor, so it is set after construction and left out of
    // the data class's equals, hashCode, toString and copy; its key matches the "cursor" key
    // AdsResponse reads into pagingKey.
    @Key("cursor")
    var cursor: String? = null

    // Also outside the constructor, so two requests differing only in this flag compare equal.
    @Key("is_mock_response")
    var isMockResponse: Boolean? = null
}
