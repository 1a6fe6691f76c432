/*
 * Implements DailyRewardApi without any network access, using two fixed JSON strings held in the
 * class. Each call ignores its arguments and returns a Single that emits a DailyRewardResponseDto,
 * which Gson parses from one of those strings. fetchDailyReward serves the payload where the user
 * has not attended today. requestRewardAttendance serves the payload where the user has attended,
 * so fetching and then requesting attendance shows the state change. Nothing is stored between
 * calls, so repeated calls give the same result.
 */
package com.zenvitec.buzzad.benefit.base.internal.dailyreward.test

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardApi
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote.DailyRewardResponseDto
import com.google.gson.Gson

class DailyRewardApiStub : DailyRewardApi {

    /**
     * The token, unit, user and app ids are not used, so any values give the same response.
     */
    override fun fetchDailyReward(
        authToken: String,
        unitId: String,
        userId: String,
        appId: String
    ): Single<DailyRewardResponseDto> =
        requestDailyRewardSuccess()

    /**
     * The reward path is not used either, so the attended payload comes back whatever path is
     * passed.
     */
    override fun requestRewardAttendance(
        authToken: String,
        unitId: String,
        rewardPath: String
    ): Single<DailyRewardResponseDto> =
        requestAttendanceSuccess()


    /**
     * Single.just takes a value that is already built, so the JSON is parsed as soon as this
     * method runs, before any subscription. A parse failure would throw here rather than reach
     * subscribers through onError.
     */
    fun requestDailyRewardSuccess(): Single<DailyRewardResponseDto> =
        Single.just(Gson().fromJson(getDailyRewardSuccessJsonString, DailyRewardResponseDto::class.java))

    fun requestAttendanceSuccess(): Single<DailyRewardResponseDto> =
        Single.just(Gson().fromJson(requestAttendanceSuccessJsonString, DailyRewardResponseDto::class.java))

    // @formatter:off
    @JvmField
    val getDailyRewardSuccessJsonString = """    {
        "page_type": "daily_reward_a_01",
        "page_id": "52f3a1c6-ab9b-44ce-b87c-9456e1217148",
        "page_detail": {
            "attended_days": 1,
            "entry_description": "바텀시트 테스트 입니다~",
            "is_attended_today": false,
            "max_attendable_days": 5,
            "notice": [
                "[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.",
                "모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.",
                "출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.",
                "부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.",
                "해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다."
            ],
            "reward_callback": "sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset",
            "reward_point_amount": 2,
            "toast_message": null,
            "tooltip_message": "툴팁 테스트"
        },
        "page_details_v2": {}
    }"""

    /**
     * Describes the same page as the first payload, but with is_attended_today true, attended_days
     * 4 and a toast_message set instead of null.
     */
    @JvmField
    val requestAttendanceSuccessJsonString = """    {
        "page_type": "daily_reward_a_01",
        "page_id": "52f3a1c6-ab9b-44ce-b87c-9456e1217148",
        "page_detail": {
            "attended_days": 4,
            "entry_description": "바텀시트 테스트 입니다~",
            "is_attended_today": true,
            "max_attendable_days": 5,
            "notice": [
                "[테스트] 체크인 이벤트는 매일 12:00AM 부터 다음날 11:59PM 까지 참여할 수 있습니다.",
                "모바일 기종 및 OS 환경에 따라 화면이 잘 보이지 않을 수 있습니다. 화면이 잘 보이지 않으면 OS를 업데이트해 주세요.",
                "출석체크에 참여했는데도 포인트를 받지 못했다면 메뉴에 [문의하기]를 통해 문의를 접수해 주세요.",
                "부정한 방법으로 포인트를 받은 사실이 확인되면, 당사에서 회원의 포인트 회수 또는 계정 이용 정지 등의 조치를 취할 수 있습니다.",
                "해당 이벤트는 당사 사정에 따라 고지 없이 변경 또는 종료될 수 있습니다."
            ],
            "reward_callback": "sdk/100000043/promotions/52f3a1c6-ab9b-44ce-b87c-9456e1217148/page/click/cGV0ZXIx?field=asset",
            "reward_point_amount": 2,
            "toast_message": "출석체크 완료! 2P 받았어요 🙌",
            "tooltip_message": "툴팁 테스트"
        },
        "page_details_v2": {}
    }"""
    // @formatter:on
}
