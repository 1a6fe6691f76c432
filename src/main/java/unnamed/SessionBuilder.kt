/*
 * Assembles a session-start event from the session's identifiers and start time, the state of the
 * performance and crash-reporting data collectors, and a description of the app, device and
 * processes. buildSession fills in the session part and calls getApplicationInfo for the app part.
 */
package unnamed

import android.os.Build

object SessionBuilder {

    /**
     * Built once when the object is first used; fields holding null are left out of the encoded
     * output.
     */
    internal val SESSION_EVENT_ENCODER: ObjectEncoder4 =
        WrappedEncoderContext().configureWith(SafeJsonConfig.CONFIG).ignoreNullValues(true).build()

    fun buildSession(
        app: AppInfo,
        sessionDetails: SessionDetails2,
        sessionSettings: SessionSettings,
        dataCollectors: Map<DataCollectorType, DataCollector> = mapOf(),
        authToken: String = "",
        installationID: String = "",
    ): SessionEvent {
        // Each collector ends in one of three states: absent from the map gives
        // COLLECTION_SDK_NOT_INSTALLED, otherwise its isDataCollectionEnabled flag picks enabled
        // or disabled, so the default empty map reports both as not installed.
        val perfC = dataCollectors[DataCollectorType.PERFORMANCE]
        val crashC = dataCollectors[DataCollectorType.CRASHLYTICS]
        // previousSessionId is filled from firstSessionId, and authToken and installationID become
        // empty strings when the caller omits them.
        return SessionEvent(
            eventType = EventType.SESSION_START,
            sessionData = SessionInfo(
                sessionId = sessionDetails.sessionId,
                previousSessionId = sessionDetails.firstSessionId,
                sessionIndex = sessionDetails.sessionIndex,
                eventTimestampUs = sessionDetails.sessionStartTimestampUs,
                dataCollectionStatus = DataCollectionStatus(
                    performance = if (perfC == null) DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
                    else if (perfC.isDataCollectionEnabled) DataCollectionState.COLLECTION_ENABLED
                    else DataCollectionState.COLLECTION_DISABLED,
                    crashlytics = if (crashC == null) DataCollectionState.COLLECTION_SDK_NOT_INSTALLED
                    else if (crashC.isDataCollectionEnabled) DataCollectionState.COLLECTION_ENABLED
                    else DataCollectionState.COLLECTION_DISABLED,
                    samplingRate = sessionSettings.samplingRate,
                ),
                firebaseAuthenticationToken = authToken,
                firebaseInstallationId = installationID,
            ),
            applicationInfo = getApplicationInfo(app)
        )
    }

    fun getApplicationInfo(app: AppInfo): SessionApplicationInfo {
        val packageName = app.applicationContext.packageName
        val packageInfo = app.applicationContext.packageManager.getPackageInfo(packageName, 0)
        // From API 28 the full long version code is read; older releases only expose the int
        // versionCode.
        val sdkVersionCode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                @Suppress("DEPRECATION") packageInfo.versionCode.toString()
            }

        val firebaseAppID = app.options.applicationId
        // versionName falls back to the version code text when the package declares none, while
        // the session SDK version is a fixed string and the log environment is always production.
        val session2AppData = SessionApplicationInfo(
            googleAppId = firebaseAppID,
            deviceModel = Build.MODEL,
            sessionSdkVersion = "3.0.6",
            osVersion = Build.VERSION.RELEASE,
            logEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD,
            androidAppInfo = ApplicationInfoData(
                packageName = packageName,
                versionName = packageInfo.versionName ?: sdkVersionCode,
                appBuildVersion = sdkVersionCode,
                deviceManufacturer = Build.MANUFACTURER,
                currentProcessDetails = ProcessDetailsProvider.getMyProcessDetails(app.applicationContext),
                appProcessDetails = ProcessDetailsProvider.getAppProcessDetails(app.applicationContext)
            )
        )

        return session2AppData
    }
}
