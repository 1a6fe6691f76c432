/*
 * Adapts LuckyBoxApi to RemoteDataSource and fills in the app id, device id and publisher user id
 * from the BuzzAdBenefitBase singleton on each call. Attendance and revival both post a
 * LuckyBoxRewardRequest to the same reward call and differ only in the event name. The entry
 * response is mapped to a domain model, and the other responses are returned as received.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.RemoteDataSource
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry

internal class RemoteDataSourceImpl(
    private val luckyBoxApi: LuckyBoxApi,
): RemoteDataSource {
    /**
     * Each of these getters reads the singleton again on every access, so a changed user profile
     * is picked up by the next request.
     */
    private val appId: String
        get() = BuzzAdBenefitBase.getInstance().core.appId

    private val userDeviceId: Long
        get() = BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId

    /**
     * The !! throws NullPointerException when the profile has no user id, which ends the calling
     * method before any request is built.
     */
    private val userId: String
        get() = BuzzAdBenefitBase.getInstance().core.userProfile.userId!!

    override suspend fun fetchLuckyBoxDetail(
        unitId: Long,
    ): LuckyBoxDetailDto =
        luckyBoxApi.fetchLuckyBoxDetail(
            unitId = unitId,
            deviceId = userDeviceId,
            publisherUserId = userId,
        )

    override suspend fun fetchLuckyBoxEntry(): LuckyBoxEntry =
        luckyBoxApi.fetchLuckyBoxEntry(
            appId = appId,
            deviceId = userDeviceId,
            publisherUserId = userId,
        ).toModel()

    /**
     * Day 1 is sent as participation_day_index 0, and unitId goes both in the body and as a
     * separate API argument.
     */
    override suspend fun requestLuckyBoxAttendance(
        day: Int,
        unitId: Long,
    ): LuckyBoxRewardDto =
        luckyBoxApi.requestLuckyBoxReward(
            request = LuckyBoxRewardRequest(
                eventName = "daily",
                deviceId = userDeviceId,
                publisherUserId = userId,
                unitId = unitId,
                participationDayIndex = day - 1, // One-based index
            ),
            unitId = unitId,
        )

    override suspend fun requestLuckyBoxRevival(
        day: Int,
        unitId: Long,
    ): LuckyBoxRewardDto =
        luckyBoxApi.requestLuckyBoxReward(
            request = LuckyBoxRewardRequest(
                eventName = "revival",
                deviceId = userDeviceId,
                publisherUserId = userId,
                unitId = unitId,
                participationDayIndex = day - 1, // One-based index
            ),
            unitId = unitId,
        )

    override suspend fun requestLuckyBoxUnit(): LuckyBoxUnitDto =
        luckyBoxApi.getLuckyBoxUnit(
            appId = appId,
            promotionType = "lucky_box",
        )

    companion object
}
