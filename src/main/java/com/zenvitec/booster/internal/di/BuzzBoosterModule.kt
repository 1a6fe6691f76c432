/*
 * Wires the SDK's Dagger graph: companion providers build objects that need construction logic,
 * while the abstract @Binds methods map each interface to an implementation Dagger already knows
 * how to build. Every binding carries @BuzzBoosterScope, so each resolves at most once per scoped
 * component and is then shared. Event data flows from EventDatabaseImpl through
 * LocalEventDataSource into EventRepositoryImpl, which also receives the RemoteEventDataSource
 * bound below.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.repository.BuzzBoosterConfigRepositoryImpl
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventRepositoryImpl
import com.zenvitec.booster.internal.feature.event.infrastructure.EventSender
import com.zenvitec.booster.internal.feature.event.infrastructure.LocalEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSource
import com.zenvitec.booster.internal.feature.event.infrastructure.RemoteEventDataSourceImpl
import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.FCMServiceImpl
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationRenderer
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsServiceImpl
import com.zenvitec.booster.internal.library.android.SharedPreferenceHelper
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import com.zenvitec.lib.header.UuidUtil

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class BuzzBoosterModule {
    companion object {
        private const val prefsName = "BuzzBoosterPrefs"

        @Provides
        @BuzzUUID
        @BuzzBoosterScope
        fun providesBuzzUuid(
            context: Context
        ): String = UuidUtil.getUuid(context)

        /**
         * Every SharedPreferences injected from this graph reads the single file named by
         * prefsName.
         */
        @Provides
        @BuzzBoosterScope
        fun providesSharedPreferences(context: Context): SharedPreferences =
            SharedPreferenceHelper.getPrefs(context, prefsName)

        @Provides
        @BuzzBoosterScope
        fun bindsEventRepository(
            remoteDataSource: RemoteEventDataSource,
            localDataSource: LocalEventDataSource
        ): EventRepository = EventRepositoryImpl(
            remoteDataSource = remoteDataSource,
            localDataSource = localDataSource
        )

        /**
         * The non-null assertion turns a null result from getDatabase into an exception during
         * injection rather than a null dependency.
         */
        @Provides
        @BuzzBoosterScope
        fun providesEventDatabaseImpl(context: Context): EventDatabaseImpl = EventDatabaseImpl.getDatabase(context)!!

        /**
         * Receives the scoped database above, so this data source shares that single database
         * instance with any other consumer in the component.
         */
        @Provides
        @BuzzBoosterScope
        fun providesLocalEventDataSource(
            eventDatabaseImpl: EventDatabaseImpl
        ) = LocalEventDataSource(eventDatabaseImpl)

    }

    @Binds
    @BuzzBoosterScope
    abstract fun bindsSendEventService(eventSender: EventSender): SendEventService

    @Binds
    @BuzzBoosterScope
    abstract fun bindsRemoteEventDataSource(impl: RemoteEventDataSourceImpl): RemoteEventDataSource

    @Binds
    @BuzzBoosterScope
    abstract fun bindsMyRewardsService(impl: MyRewardsServiceImpl): MyRewardsService

    @Binds
    @BuzzBoosterScope
    abstract fun bindsFCMService(impl: FCMServiceImpl): FCMService

    @Binds
    @BuzzBoosterScope
    abstract fun bindsMessageRenderer(notificationRenderer: NotificationRenderer): MessageRenderer

    @Binds
    @BuzzBoosterScope
    abstract fun bindsBuzzBoosterConfigRepository(impl: BuzzBoosterConfigRepositoryImpl): BuzzBoosterConfigRepository
}
