/*
 * Builds the telemetry object graph on demand and exposes the event processor. Each piece is a
 * lazy property, so first touching processor builds the three use cases. Those pull in one shared
 * repository, the local data source over the database created with appId, the remote data source
 * over the given Retrofit, and the base metadata. The local and remote data sources are also
 * exposed to the rest of the module's package.
 */
package com.zenvitec.buzzlib.telemetry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.zenvitec.buzzlib.telemetry.data.local.TelemetryDatabase
import com.zenvitec.buzzlib.telemetry.data.local.TelemetryLocalDataSourceImpl
import com.zenvitec.buzzlib.telemetry.data.remote.TelemetryRemoteDataSourceImpl
import com.zenvitec.buzzlib.telemetry.data.repository.TelemetryRepositoryImpl
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.usecase.CleanupStaleEventsUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SaveTelemetryEventUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SendTelemetryEventsUseCase
import java.util.Locale
import retrofit2.Retrofit

internal class TelemetryModule(
    context: Context,
    private val appId: String,
    private val sdkVersion: String,
    private val retrofit: Retrofit,
) {
    /**
     * Only the application context is kept, so a passed Activity is not held by this long-lived
     * module.
     */
    private val applicationContext: Context = context.applicationContext

    /**
     * The database is created only when the local data source is first needed through the lazy
     * chain.
     */
    private val database: TelemetryDatabase by lazy {
        createDatabase(applicationContext)
    }

    internal val localDataSource: TelemetryLocalDataSourceImpl by lazy {
        createLocalDataSource(database)
    }

    internal val remoteDataSource: TelemetryRemoteDataSourceImpl by lazy {
        createRemoteDataSource(retrofit)
    }

    /**
     * A single repository instance is built and handed to the cleanup, send and save use cases
     * alike.
     */
    private val repository: TelemetryRepositoryImpl by lazy {
        createRepository(localDataSource, remoteDataSource)
    }

    /**
     * The label, OS version, model and locale are read once on first use and stay fixed
     * afterwards. A later locale change is therefore not reflected in sent metadata.
     */
    private val baseMetadata: TelemetryBaseMetadata by lazy {
        createBaseMetadata(getApplicationName(), appId, sdkVersion)
    }

    private val cleanupStaleEventsUseCase: CleanupStaleEventsUseCase by lazy {
        createCleanupStaleEventsUseCase(repository)
    }

    private val sendTelemetryEventsUseCase: SendTelemetryEventsUseCase by lazy {
        createSendTelemetryEventsUseCase(repository, baseMetadata)
    }

    private val saveTelemetryEventUseCase: SaveTelemetryEventUseCase by lazy {
        createSaveTelemetryEventUseCase(repository)
    }

    /**
     * Constructing the processor immediately launches its collector, which runs a first cleanup
     * and send. First access here therefore triggers database and network work.
     */
    val processor: TelemetryEventProcessor by lazy {
        TelemetryEventProcessor(
            cleanupStaleEventsUseCase,
            sendTelemetryEventsUseCase,
            saveTelemetryEventUseCase,
        )
    }

    // Falls back to the package name when the label can't be read.
    private fun getApplicationName(): String {
        return try {
            val applicationInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA,
            )
            applicationContext.packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: Exception) {
            applicationContext.packageName
        }
    }

    private fun createDatabase(context: Context): TelemetryDatabase =
        TelemetryDatabase.createInstance(context, appId)

    private fun createLocalDataSource(database: TelemetryDatabase): TelemetryLocalDataSourceImpl =
        TelemetryLocalDataSourceImpl(database.telemetryDao)

    private fun createRemoteDataSource(retrofit: Retrofit): TelemetryRemoteDataSourceImpl =
        TelemetryRemoteDataSourceImpl(retrofit)

    private fun createRepository(
        localDataSource: TelemetryLocalDataSourceImpl,
        remoteDataSource: TelemetryRemoteDataSourceImpl,
    ): TelemetryRepositoryImpl = TelemetryRepositoryImpl(localDataSource, remoteDataSource)

    /**
     * The locale is the default Locale's toString form. For example, English in the United States
     * gives en_US.
     */
    private fun createBaseMetadata(applicationName: String, appId: String, sdkVersion: String): TelemetryBaseMetadata =
        TelemetryBaseMetadata(
            appId = appId,
            packageName = applicationContext.packageName,
            applicationName = applicationName,
            sdkVersion = sdkVersion,
            osVersion = Build.VERSION.RELEASE,
            deviceModel = Build.MODEL,
            locale = Locale.getDefault().toString(),
        )

    private fun createCleanupStaleEventsUseCase(repository: TelemetryRepositoryImpl) =
        CleanupStaleEventsUseCase(repository)

    private fun createSendTelemetryEventsUseCase(
        repository: TelemetryRepositoryImpl,
        baseMetadata: TelemetryBaseMetadata,
    ) = SendTelemetryEventsUseCase(repository, baseMetadata)

    private fun createSaveTelemetryEventUseCase(repository: TelemetryRepositoryImpl) =
        SaveTelemetryEventUseCase(repository)
}
