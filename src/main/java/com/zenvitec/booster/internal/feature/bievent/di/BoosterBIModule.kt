/*
 * Supplies the Dagger bindings for BI events: a database, a local event source over it, and an
 * event repository that joins that local source with the unqualified remote source. Every binding
 * is scoped to BoosterBIScope, so a component with that scope reuses one instance of each.
 */
package com.zenvitec.booster.internal.feature.bievent.di

import android.content.Context
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventDatabase
import com.zenvitec.booster.internal.feature.bievent.infrastructure.BIEventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import dagger.Module
import dagger.Provides

@Module
internal abstract class BoosterBIModule {

    companion object {
        @Provides
        @BoosterBIScope
        fun providesBIEventDatabase(context: Context): BIEventDatabase {
            // Throws NullPointerException when getDatabase returns null, which fails the
            // injection.
            return BIEventDatabase.getDatabase(context = context)!!
        }

        @Provides
        @BoosterBIScope
        @BIEvent
        fun providesLocalBIEventDataSource(bIEventDatabase: BIEventDatabase): LocalEventDataSource {
            return LocalEventDataSource(bIEventDatabase)
        }

        @Provides
        @BoosterBIScope
        @BIEvent
        fun providesBIEventRepositoryImpl(
            remoteEventDataSource: RemoteEventDataSource,
            @BIEvent localEventDataSource: LocalEventDataSource
        ): EventRepository {
            // Exposed as EventRepository under BIEvent, so consumers must use that qualifier to
            // receive this implementation.
            return BIEventRepositoryImpl(
                remoteDataSource = remoteEventDataSource,
                localDataSource = localEventDataSource
            )
        }
    }
}
