/*
 * Implements the mission pack repository by passing network work to the remote data source and
 * visit flags to the local one. Remote responses become domain models through toModel. The two
 * completion calls turn an HTTP 409 into AlreadyParticipatedError and rethrow every other
 * exception unchanged. The local methods are synchronous pass-throughs.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.AlreadyParticipatedError
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository
import retrofit2.HttpException

public class MissionPackRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val missionPackRemoteDataSource: MissionPackRemoteDataSource,
) : MissionPackRepository {

    // region Remote
    public override suspend fun completeMissionPack(missionPackId: Int): String {
        // Returns only the response message. A 409 conflict becomes AlreadyParticipatedError, so
        // callers can tell a repeat completion apart from other failures.
        return try {
            missionPackRemoteDataSource.completeMissionPack(missionPackId).message
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 409) {
                throw AlreadyParticipatedError()
            }
            throw e
        }
    }

    public override suspend fun completeMissionTask(missionId: Long, missionTaskId: Int): MissionTaskCompleteDetail {
        return try {
            // Applies the same 409 mapping. A failure inside toModel is not an HttpException, so
            // it is rethrown as is.
            missionPackRemoteDataSource.completeMissionTask(missionId, missionTaskId).toModel()
        } catch (e: Exception) {
            if (e is HttpException && e.code() == 409) {
                throw AlreadyParticipatedError()
            }
            throw e
        }
    }

    public override suspend fun getMissionPackDetail(missionId: Long): MissionPackDetail {
        // There is no error mapping here, so HTTP and conversion failures reach the caller
        // unchanged.
        return missionPackRemoteDataSource.getMissionPackDetail(missionId).toModel()
    }

    public override suspend fun getMissionPackHubEntry(unitId: Long): MissionPackHubEntry {
        return missionPackRemoteDataSource.getMissionPackHubEntry(unitId).toModel()
    }

    public override suspend fun getMissionPackId(unitId: String): Long {
        // Takes the unit id as a String, unlike getMissionPackHubEntry, which takes a Long, and
        // returns the id without conversion.
        return missionPackRemoteDataSource.getMissionPackId(unitId)
    }
    // endregion

    // region Local
    public override fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean {
        // The answer depends on the startDate passed, so pass the same string that was used with
        // the matching setter.
        return localDataSource.getHasVisitedBenefitHubInThisMissionPackPeriod(startDate)
    }

    public override fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean {
        return localDataSource.getHasVisitedMissionPackDuringTheWholeTime()
    }

    public override fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String) {
        // Records the visit for this startDate only; a different period's date is a separate flag.
        localDataSource.setHasVisitedBenefitHubInThisMissionPackPeriod(startDate)
    }

    public override fun setHasVisitedMissionPackDuringTheWholeTime() {
        localDataSource.setHasVisitedMissionPackDuringTheWholeTime()
    }
    // endregion

}
