/*
 * Holds the mission pack detail response as Gson-bound classes, with each field named by its JSON
 * key, and converts it into the domain MissionPackDetail. The nested DTOs mirror the response's
 * sections: pack info, the task list, an optional lucky box and an optional banner. toModel reads
 * all these sections together, so the pack's claim status, task progress and banner settings end
 * up in one model.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.google.gson.annotations.SerializedName

data class MissionPackDetailDto(
    @SerializedName("mission_id") val id: Int,
    @SerializedName("mission_info") val missionInfo: MissionInfoDto,
    @SerializedName("mission_task") val missionTasks: MissionTaskDto,
    @SerializedName("notice") val notice: List<String>,
    @SerializedName("lucky_box") val luckyBox: LuckyBoxDto?,
    @SerializedName("banner") val banner: BannerDto?,
) {

    /**
     * Pack-level data. Its status alone decides whether the whole pack counts as claimed in the
     * model.
     */
    data class MissionInfoDto(
        @SerializedName("promotion_title") val promotionTitle: String,
        @SerializedName("reward") val reward: Int,
        @SerializedName("reward_cta_text") val rewardCtaText: String,
        @SerializedName("status") val status: MissionPackStatusDto,
    )

    /**
     * Headings and texts for the ongoing and completed mission lists, along with the tasks
     * themselves.
     */
    data class MissionTaskDto(
        @SerializedName("progress_text") val onGoingMissionsTitle: String,
        @SerializedName("progress_icon") val onGoingMissionsTitleImageUrl: String,
        @SerializedName("complete_text") val completedMissionsTitle: String,
        @SerializedName("description") val onGoingMissionsDescription: String,
        @SerializedName("tasks") val missions: List<MissionDto>,
    )

    /**
     * One task. It adds to progress and is marked completed only when its status is CLAIMED.
     */
    data class MissionDto(
        @SerializedName("mission_task_id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("current_level") val currentLevel: Int,
        @SerializedName("target_level") val targetLevel: Int,
        @SerializedName("revenue_types") val revenueTypes: List<String>,
        @SerializedName("status") val status: MissionPackStatusDto,
        @SerializedName("cta_text") val ctaText: String,
    )

    data class LuckyBoxDto(
        @SerializedName("title") val title: String,
        @SerializedName("cta_text") val ctaText: String,
        @SerializedName("icon") val iconUrl: String,
    )

    /**
     * The size comes as a text code, not a number, and toModel turns it into a banner size enum.
     */
    data class BannerDto(
        @SerializedName("size") val size: String,
        @SerializedName("pid") val placementId: String,
    )

    /**
     * Flattens the nested sections into one model. Progress is an integer percent that is
     * truncated, so 2 of 3 claimed tasks give 200 / 3 = 66. The banner size maps "50" to W320XH50,
     * "100" to W320XH100 and "dynamic" to DYNAMIC. Any other code, or no banner, gives null, while
     * bannerPlacementId is null only when the banner is missing.
     */
    fun toModel(): MissionPackDetail {
        return MissionPackDetail(
            id = id,
            title = missionInfo.promotionTitle,
            missions = missionTasks.missions.map {
                MissionPackDetail.Mission(
                    id = it.id,
                    title = it.title,
                    currentProgress = it.currentLevel,
                    totalProgress = it.targetLevel,
                    ctaText = it.ctaText,
                    revenueTypes = it.revenueTypes,
                    isCompleted = it.status == MissionPackStatusDto.CLAIMED,
                )
            },
            availableReward = missionInfo.reward,
            onGoingMissionsTitleImageUrl = missionTasks.onGoingMissionsTitleImageUrl,
            // Share of claimed missions, in percent
            progress = missionTasks.missions.count { it.status == MissionPackStatusDto.CLAIMED } * 100 / missionTasks.missions.size,
            notices = notice,
            onGoingMissionsTitle = missionTasks.onGoingMissionsTitle,
            onGoingMissionsDescription = missionTasks.onGoingMissionsDescription,
            completedMissionsTitle = missionTasks.completedMissionsTitle,
            isClaimed = missionInfo.status == MissionPackStatusDto.CLAIMED,
            rewardCtaText = missionInfo.rewardCtaText,
            toLuckyBox = luckyBox?.let {
                // Built only when the response has a lucky_box. Without one, toLuckyBox stays
                // null.
                MissionPackDetail.ToLuckyBox(
                    title = it.title,
                    ctaText = it.ctaText,
                    iconUrl = it.iconUrl,
                )
            },
            bannerPlacementId = banner?.placementId,
            bannerSize = when (banner?.size) {
                "50" -> BuzzBannerWrapper.BannerSize.W320XH50
                "100" -> BuzzBannerWrapper.BannerSize.W320XH100
                "dynamic" -> BuzzBannerWrapper.BannerSize.DYNAMIC
                else -> null
            }
        )
    }
}
