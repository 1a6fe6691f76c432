/*
 * Adapts the data source's profile stream to the domain model: the Single from the source is
 * mapped field by field into the domain profile. The mapping runs only when the result is
 * subscribed, and an error from the source passes through unchanged.
 */
package com.zenvitec.buzzad.benefit.externalprofile.data.repository

import com.zenvitec.buzzad.benefit.externalprofile.data.model.ExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.data.source.ExternalProfileDataSource
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile as DomainExternalProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.repository.ExternalProfileRepository
import io.reactivex.Single
import javax.inject.Inject

class ExternalProfileRepositoryImpl @Inject constructor(
    private val source: ExternalProfileDataSource,
) : ExternalProfileRepository {

    override fun getExternalProfile(unitId: String): Single<DomainExternalProfile> = transformProfiles(source.getExternalProfile(unitId))

    private fun transformProfiles(externalProfile: Single<ExternalProfile>) = externalProfile.map { profile -> profile.toDomainProfile() }

    /**
     * Copies externalId, appKey and extra in that positional order into the domain constructor.
     */
    private fun ExternalProfile.toDomainProfile() = DomainExternalProfile(externalId, appKey, extra)
}
