/*
 * Stands in for the remote mission pack service by returning hard-coded DTOs, mostly after a
 * simulated pause, with the same shapes a network source of MissionPackRemoteDataSource would
 * return. Its only mutable state is the points counter, which is seeded randomly once per instance
 * and grows each time completeMissionTask runs. getMissionPackDetail reads that counter back into
 * every later result. getMissionPackHubEntry, getMissionPackDetail and both completion methods
 * ignore their id arguments, so every mission, task and pack gets the same response.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackDetailDto.BannerDto
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackDetailDto.LuckyBoxDto
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackDetailDto.MissionDto
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackDetailDto.MissionInfoDto
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackDetailDto.MissionTaskDto
import kotlin.random.Random
import kotlinx.coroutines.delay

class MissionPackRemoteDataSourceStub : MissionPackRemoteDataSource {
    /**
     * Random.nextInt excludes its upper bound, so the starting value is 1 to 99;
     * getMissionPackDetail and completeMissionTask share it for the lifetime of this instance.
     */
    private var points = Random.nextInt(1, 100)
    /**
     * Returns the same entry whatever unitId is, with status NOT_STARTED and a fixed UTC timestamp
     * string, and does not suspend.
     */
    override suspend fun getMissionPackHubEntry(unitId: Long): MissionPackFromFeedDto {
        return MissionPackFromFeedDto(
            1,
            1,
            "특별 상금",
            4,
            "",
            "2024-09-01T00:00:00Z",
            MissionPackStatusDto.NOT_STARTED,
        )
    }

    override suspend fun getMissionPackId(unitId: String): Long {
        TODO("Not yet implemented")
    }

    override suspend fun getMissionPackDetail(missionId: Long): MissionPackDetailDto {
        // delay suspends the coroutine for 3000 ms without blocking its thread, so this must be
        // called from a coroutine.
        delay(3000)
        // The second MissionInfoDto argument is the current points value, so a detail fetched
        // after completeMissionTask shows the accumulated total. The list holds NOT_STARTED,
        // IN_PROGRESS and CLAIMED missions but none that is CLAIMABLE.
        // finishedMissionTaskCountOfMission stays 1 whatever the list contains.
        return MissionPackDetailDto(
            finishedMissionTaskCountOfMission = 1,
            missionInfoDto = MissionInfoDto(
                "이번 주 보너스 포인트 챌린지인데요 어디까지 길이까지 되나 보려고 합니다.",
                points,
                "reward cta text",
                MissionPackStatusDto.NOT_STARTED,
            ),
            missionTaskDto = MissionTaskDto(
                "도전 중 미션",
                "",
                "참여 완료",
                "미션에 참여할수록 특별 상금이 커져요.\n완료한 미션의 최대 10%까지 상금을 드려요.",
                listOf(
                    MissionDto(
                        missionId = 1,
                        title = "mission 1 타이틀 인데요, 어느정도 길이까지 되는지 보려고 하는데 이 정도로 적당할까요?",
                        currentMissionTaskCount = 0,
                        totalMissionTaskCount = 2,
                        missionTypeList = listOf("cpa", "cpm"),
                        status = MissionPackStatusDto.NOT_STARTED,
                        missionButtonTitle = "참여하기"
                    ),
                    MissionDto(
                        missionId = 2,
                        title = "mission 2",
                        currentMissionTaskCount = 1,
                        totalMissionTaskCount = 2,
                        missionTypeList = listOf("type1", "type2"),
                        status = MissionPackStatusDto.NOT_STARTED,
                        missionButtonTitle = "참여하기"
                    ),
                    MissionDto(
                        missionId = 3,
                        title = "mission 3 타이틀 인데요, 어느정도 길이까지 되는지 보려고 하는데 이 정도로 적당할까요?",
                        currentMissionTaskCount = 2,
                        totalMissionTaskCount = 2,
                        missionTypeList = listOf("type1", "type2"),
                        status = MissionPackStatusDto.IN_PROGRESS,
                        missionButtonTitle = "참여하기"
                    ),
                    MissionDto(
                        missionId = 6,
                        title = "mission 6",
                        currentMissionTaskCount = 2,
                        totalMissionTaskCount = 2,
                        missionTypeList = listOf("type1", "type2"),
                        status = MissionPackStatusDto.IN_PROGRESS,
                        missionButtonTitle = "참여하기"
                    ),
                    MissionDto(
                        missionId = 4,
                        title = "mission 4",
                        currentMissionTaskCount = 2,
                        totalMissionTaskCount = 2,
                        missionTypeList = listOf("type1", "type2"),
                        status = MissionPackStatusDto.CLAIMED,
                        missionButtonTitle = "완료하기"
                    ),
                    MissionDto(
                        missionId = 5,
                        title = "mission 5",
                        currentMissionTaskCount = 2,
                        totalMissionTaskCount = 2,
                        missionTypeList = listOf("type1", "type2"),
                        status = MissionPackStatusDto.CLAIMED,
                        missionButtonTitle = "완료하기"
                    ),
                )
            ),
            missionPackRewardCriteria = listOf(
                "유", "의", "사 ", "항"
            ),
            luckyBoxInfo = LuckyBoxDto(
                title = "선물 상자가 도착 했어요! 근데 어디까지 길이까지 되는건지 궁금해서 보려구요.",
                buttonTitle = "확인하기",
                iconUrl = "icon url"
            ),
            mainBanner = BannerDto(
                buzzAdId = "50",
                placementId = "placement id"
            ),
        )
    }

    override suspend fun completeMissionTask(missionId: Long, missionTaskId: Int): MissionTaskCompleteDto {
        delay(3000)
        // Adds 1 to 999 to the running total, so the total only grows. For example, points 40 plus
        // a draw of 250 gives 290, which is returned as message "290P" and reward 290.
        points += Random.nextInt(1, 1000)
        return MissionTaskCompleteDto(
            message = "$points" + "P",
            reward = points
        )
    }

    override suspend fun completeMissionPack(missionPackId: Int): MissionPackCompleteDto {
        // Returns the same message every time and leaves points unchanged, so completing a pack
        // does not affect later task rewards or the points shown in the detail.
        delay(3000)
        return MissionPackCompleteDto(
            message = "9999P"
        )
    }
}
