/*
 * Builds the event-tracking object graph for one named instance. The constructor opens the
 * database named by instanceName and creates a single EventFilter. buildEventTracker then wires a
 * tracker through a use case, a repository, local and remote data sources and two mappers. The
 * database and filter are shared by every graph built from the same Injection, while the mappers,
 * sources, repository and use case are created anew on each build call.
 */
package com.zenvitec.bi.internal.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzlib.insight.BIConfig
import com.zenvitec.bi.internal.data.EventsRepositoryImpl
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.data.source.event.local.BIDatabase
import com.zenvitec.bi.internal.data.source.event.local.EventsLocalDataSourceImpl
import com.zenvitec.bi.internal.data.source.event.remote.EventsRemoteDataSourceImpl
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase
import com.zenvitec.bi.presentation.EventTracker

class Injection(
    private val context: Context,
    instanceName: String,
    private val biConfig: BIConfig
) {
    /**
     * One filter instance is handed to both the local and the remote data source, so both filter
     * with the same object.
     */
    private val eventFilter = EventFilter()
    /**
     * Opened once per Injection, so repeated buildEventTracker calls reuse this database and its
     * DAO.
     */
    private val database: BIDatabase = BIDatabase.createInstance(context, instanceName)
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("com.zenvitec.bi.SharedPreference", Context.MODE_PRIVATE)

    private fun createEventDtoMapper(): EventDtoMapper {
        return EventDtoMapper()
    }

    private fun createEventEntityMapper(): EventEntityMapper {
        return EventEntityMapper()
    }

    private fun createLocalDataSource(): EventsLocalDataSource {
        return EventsLocalDataSourceImpl(database.eventDao(), eventFilter)
    }

    private fun createRemoteDataSource(): EventsRemoteDataSource {
        // Request parameters and the Retrofit client come from biConfig, which also supplies appId
        // and networkBlocker to the repository.
        return EventsRemoteDataSourceImpl(biConfig.paramsBuilder, eventFilter, biConfig.retrofit)
    }

    private fun createEventsRepository(): EventsRepository {
        return EventsRepositoryImpl(
            biConfig.appId,
            createLocalDataSource(),
            createRemoteDataSource(),
            createEventEntityMapper(),
            createEventDtoMapper(),
            biConfig.networkBlocker
        )
    }

    private fun createSaveEventUseCase(): SaveEventUseCase {
        return SaveEventUseCase(createEventsRepository())
    }

    fun buildEventTracker(): EventTracker {
        return EventTracker(createSaveEventUseCase())
    }

    companion object
}
