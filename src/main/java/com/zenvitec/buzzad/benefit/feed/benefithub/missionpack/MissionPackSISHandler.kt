/*
 * Opens the mission pack screen for one unit. Construction injects the use case from the feed
 * component registered for that unit. isAvailable fetches the mission pack id and caches it.
 * showMissionPack reuses that cached id, or fetches it first, before starting the activity.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackIdUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzlib.dagger.base.Injection
import javax.inject.Inject

public class MissionPackSISHandler(private val unitId: String) {
    /**
     * Cached id where 0 means not fetched yet, so a fetched value of 0 is requested again by
     * showMissionPack.
     */
    private var missionPackId: Long = 0

    @Inject
    internal lateinit var getMissionPackIdUseCase: GetMissionPackIdUseCase

    init {
        // Throws IllegalStateException when no provider is registered under this key, so the
        // lateinit use case is never injected.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: error("ZenvitecSdk is not initialized while trying to initialize MissionPackSISHandler")
        feedComponentProvider.getFeedComponent(unitId).inject(this)
    }

    public suspend fun isAvailable(): Boolean {
        return try {
            // On success the id is cached for showMissionPack; on any exception it returns false
            // and leaves the previous value.
            missionPackId = getMissionPackIdUseCase(unitId)
            true
        } catch (e: Exception) {
            false
        }
    }

    @Throws(IllegalStateException::class)
    public suspend fun showMissionPack(context: Context) {
        if (missionPackId == 0L) {
            // error() throws IllegalStateException, matching @Throws, so callers must handle it
            // when the id cannot be fetched.
            missionPackId = try {
                getMissionPackIdUseCase(unitId)
            } catch (e: Exception) {
                error("MissionPackId is not available")
            }
        }

        // This local val shadows the property, and this.unitId is the constructor String, so a
        // non-numeric id such as "abc" fails here before any intent is built.
        val unitId = try {
            this.unitId.toLong()
        } catch (e: Exception) {
            error("unitId is not available")
        }

        val intent = Intent(context, MissionPackActivity::class.java).apply {
            putExtra("extra_mission_pack_unit_id", unitId)
            putExtra("extra_mission_hub_unit_id", unitId) // HUB_UNIT_ID 와 PACK_UNIT_ID 를 동일하게 처리합니다.
            putExtra("extra_mission_id", missionPackId)
            putExtra("extra_entry_point", EntryPoint(EntryPoint.Type.MISSION_PACK_SIS))
        }
        context.startActivity(intent)
    }
}
