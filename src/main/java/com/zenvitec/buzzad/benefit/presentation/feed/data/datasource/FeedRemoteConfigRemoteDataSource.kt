/*
 * Fetches the feed remote config for the injected unit ID through a Retrofit API and wraps the
 * response in a record that carries its expiry time. The request is subscribed on the IO
 * scheduler, and the result is delivered on the Android main thread. When the families-policy
 * check reports a restriction, load returns an error at once and sends no request.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import android.content.Context
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.data.network.FeedRemoteConfigApi
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit

class FeedRemoteConfigRemoteDataSource(
    private val context: Context,
    @UnitId private val unitId: String,
    private val retrofit: Retrofit,
    private val isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase,
) : FeedRemoteConfigReadOnlyDataSource {

    /**
     * Sends only the SDK version as a request parameter; compact is applied before build.
     */
    private fun buildRequestParams(context: Context): Map<String, String> =
        ParamsBuilder(context)
            .add(ParamsBuilder.Key.SdkVersion)
            .compact()
            .build()

    override fun load(): Single<FeedRemoteConfigRecord> {
        // Checked when load is called, not when the Single is subscribed, so the decision is fixed
        // for the Single that is returned.
        if (isRestrictedByFamiliesPolicyUseCase()) {
            return Single.error(Throwable("[$POLICY_TYPE_TAG] FeedRemoteConfig is unavailable because families policy mode is enabled and the user is a child."))
        }

        return retrofit
            .create(FeedRemoteConfigApi::class.java)
            .requestConfig(unitId, buildRequestParams(context))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { response ->
                Single.just(
                    FeedRemoteConfigRecord(
                        unitId,
                        response.config,
                        response.expiresAt
                    )
                )
            }
    }

    companion object {
        private const val POLICY_TYPE_TAG = "GOOGLE_AGE_POLICY"
    }
}
