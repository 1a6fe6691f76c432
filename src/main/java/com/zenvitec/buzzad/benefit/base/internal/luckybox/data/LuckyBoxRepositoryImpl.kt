package com.zenvitec.buzzad.benefit.base.internal.luckybox.data

import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote.LuckyBoxDetailDto
import com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote.LuckyBoxRewardDto
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxAlreadyRewardedError
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxDetail
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxEntry
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxState
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.LuckyBoxUnit
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.repository.LuckyBoxRepository
import retrofit2.HttpException

/**
 * The lucky box repository over the server (RemoteDataSource) and the tutorial flag
 * (LocalDataSource). The unit is fetched once and kept; the detail is read after each attendance or
 * revival so the screen shows the server's state, with the reward's amounts and messages on it.
 */
internal class LuckyBoxRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource,
) : LuckyBoxRepository {

    private var unit: LuckyBoxUnit? = null

    override suspend fun getLuckyBoxEntry(): LuckyBoxEntry? = remoteDataSource.fetchLuckyBoxEntry()

    override suspend fun getLuckyBoxDetail(): LuckyBoxDetail? {
        val unitId = getLuckyBoxUnit()?.unitId ?: return null
        val detail = remoteDataSource.fetchLuckyBoxDetail(unitId).toModel(localDataSource.hasShownTutorial())
        // The tutorial is shown once, with the first detail that has a day to revive.
        if (detail.states.contains(LuckyBoxState.SKIPPED)) localDataSource.setHasShownTutorial(true)
        return detail
    }

    override suspend fun requestAttendance(day: Int): LuckyBoxDetail? {
        val unitId = getLuckyBoxUnit()?.unitId ?: return null
        val reward = try {
            remoteDataSource.requestLuckyBoxAttendance(day, unitId)
        } catch (e: HttpException) {
            // A 409 answer means the day was already rewarded.
            if (e.code() == 409) throw LuckyBoxAlreadyRewardedError()
            throw e
        }
        return getLuckyBoxDetail()?.copy(
            dailyRewardAmount = reward.rewardAmount,
            dailyRewardText = reward.message,
        )?.withContinuous(reward)
    }

    override suspend fun requestRevival(day: Int): LuckyBoxDetail? {
        val unitId = getLuckyBoxUnit()?.unitId ?: return null
        val reward = remoteDataSource.requestLuckyBoxRevival(day, unitId)
        return getLuckyBoxDetail()?.copy(revivalText = reward.message)?.withContinuous(reward)
    }

    override suspend fun getLuckyBoxEnabled(): Boolean? = getLuckyBoxUnit() != null

    override suspend fun getLuckyBoxUnit(): LuckyBoxUnit? {
        unit?.let { return it }
        // A response without unit_id reads as 0: there is no lucky box for this app.
        val unitId = remoteDataSource.requestLuckyBoxUnit().unitId
        return if (unitId == 0L) null else LuckyBoxUnit(unitId).also { unit = it }
    }

    private fun LuckyBoxDetail.withContinuous(reward: LuckyBoxRewardDto): LuckyBoxDetail =
        reward.continuousDto?.let {
            copy(consecutiveRewardAmount = it.rewardAmount, consecutiveRewardText = it.message)
        } ?: this

    /**
     * participated_days holds one entry per day from the first day up to today (non-zero: that
     * day was participated), so today is its size; earlier days without participation are
     * SKIPPED (revivable), today and the days after it are NOT_REWARDED until participated.
     */
    private fun LuckyBoxDetailDto.toModel(hasShownTutorial: Boolean): LuckyBoxDetail {
        val today = participatedDays.size.coerceIn(1, maxParticipateDays.coerceAtLeast(1))
        val states = (1..maxParticipateDays).map { day ->
            when {
                participatedDays.getOrNull(day - 1)?.let { it != 0 } == true -> LuckyBoxState.REWARDED
                day < today -> LuckyBoxState.SKIPPED
                else -> LuckyBoxState.NOT_REWARDED
            }
        }
        return LuckyBoxDetail(
            states,
            notice,
            today,
            title,
            preParticipatedIconUrl,
            participatedIconUrl,
            revivalIconUrl,
            consecutiveRewardIconUrl,
            revivableCount,
            hasShownTutorial,
            null,
            null,
            null,
            null,
            null,
            preBannerImageUrl,
            postBannerImageUrl,
            preCtaText,
            postCtaText,
            bonusRewardBannerIconUrl,
            bonusRewardBannerText,
            hubEntryBannerIconUrl,
            hubEntryBannerText,
            consecutiveParticipateIconUrl,
            consecutiveParticipateEffect,
            interstitialAds.orEmpty().sortedBy { it.order }.map { it.placementId },
            horizontalFeeds.horizontalFeed.map {
                HorizontalFeed(
                    it.feedTitle,
                    it.revenueTypes,
                    it.adCategories,
                    it.shoppingCategories,
                    horizontalFeeds.autoLoading,
                    it.requestTarget,
                )
            },
            bannerConfig?.luckyBoxBottomBannerId.orEmpty(),
            bannerConfig?.bonusBottomBannerId.orEmpty(),
            bannerConfig?.enable ?: false,
            monetizationSettings?.dailyMonetizationEnable ?: false,
            monetizationSettings?.revivalMonetizationEnable ?: false,
            consecutiveParticipateCoinPointColor,
        )
    }
}
