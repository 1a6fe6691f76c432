package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data

import io.reactivex.Single
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.domain.model.DailyReward

/**
 * 데일리 리워드 데이터를 **원격 서버**에서 제공하는 방법을 정의한 인터페이스입니다.
 */
interface RemoteDailyRewardDataSource {

    /**
     * 일일 보상 정보를 서버에서 조회합니다.
     *
     * @return 일일 보상 상태가 담긴 [Single]
     */
    fun fetchDailyReward(): Single<DailyReward>

    /**
     * 일일 보상 출석을 서버에 요청합니다.
     *
     * @return 출석 요청 성공 후 갱신된 상태의 [DailyReward]가 담긴 [Single]
     */
    fun requestDailyRewardAttendance(rewardPath: String): Single<DailyReward>
}
