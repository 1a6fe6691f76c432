package com.zenvitec.lib.config

import android.content.Context
import com.zenvitec.lib.config.domain.ConfigModule
import com.zenvitec.lib.config.domain.ConfigUseCase
import com.zenvitec.lib.config.domain.DaggerConfigComponent
import io.reactivex.Completable

/**
 * An app unit's remote configs, written from its callers (FeedRemoteConfig, PopRemoteConfig, RemoteConfig_MembersInjector):
 * update() fetches them when due and stores them; the getters read the stored values.
 */
class RemoteConfig(context: Context, private val configParams: ConfigParams) {
    lateinit var useCase: ConfigUseCase

    init {
        DaggerConfigComponent.builder().configModule(ConfigModule(context, configParams)).build().inject(this)
    }

    val isUpdateRequired: Boolean
        get() = useCase.isUpdateRequired(configParams)

    fun update(): Completable = useCase.update(configParams)

    fun getString(key: String, defaultValue: String): String = useCase.getString(configParams.unitId, key, defaultValue)

    fun getLong(key: String, defaultValue: Long): Long = useCase.getLong(configParams.unitId, key, defaultValue)

    fun getDouble(key: String, defaultValue: Double): Double = useCase.getDouble(configParams.unitId, key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = useCase.getBoolean(configParams.unitId, key, defaultValue)
}
