/*
 * Builds the event-tracking chain from a BIConfig. EventTracker calls SaveEventUseCase, which
 * calls EventsRepositoryImpl, which holds a local source backed by a database and a remote source
 * backed by the configured Retrofit. The database and the EventFilter are created once per
 * Injection, so every tracker built here shares them.
 */
package com.zenvitec.buzzlib.insight.internal.di

import android.content.Context
import com.zenvitec.buzzlib.insight.BIConfig
import com.zenvitec.buzzlib.insight.internal.data.EventsRepositoryImpl
import com.zenvitec.buzzlib.insight.internal.data.filter.EventFilter
import com.zenvitec.buzzlib.insight.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.buzzlib.insight.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.buzzlib.insight.internal.data.source.event.local.BIDatabase
import com.zenvitec.buzzlib.insight.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.buzzlib.insight.internal.data.source.event.remote.EventsRemoteDataSourceImpl
import com.zenvitec.buzzlib.insight.internal.domain.usecase.SaveEventUseCase
import com.zenvitec.buzzlib.insight.presentation.EventTracker

internal class Injection(
    private val context: Context,
    instanceName: String,
    private val biConfig: BIConfig
) {
    /**
     * One filter object is handed to both data sources, so the words the remote source stores
     * after a post sit on the same object the local source holds.
     */
    private val eventFilter = EventFilter()
    /**
     * The database is opened once, named by the instanceName given to this constructor.
     */
    private val database: BIDatabase = BIDatabase.createInstance(context, instanceName)

    init {
        context.getSharedPreferences("com.zenvitec.bi.SharedPreference", Context.MODE_PRIVATE)
    }

    fun buildEventTracker(): EventTracker {
        return EventTracker(
            SaveEventUseCase(
                EventsRepositoryImpl(
                    biConfig.appId,
                    EventsLocalDataSourceImpl(
                        database.eventDao(),
                        eventFilter,
                    ),
                    EventsRemoteDataSourceImpl(
                        biConfig.paramsBuilder,
                        eventFilter,
                        biConfig.retrofit
                    ),
                    EventEntityMapper(),
                    EventDtoMapper(),
                    biConfig.networkBlocker
                )
            )
        )
    }

    companion object
}
