/*
 * Builds one session event and hands it back to the logger, but only when the logger says a
 * session should be logged. Installation details supply the fid and auth token, and the registry
 * supplies the current subscribers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class LogSessionCoroutine(
    private val logger: SessionEventLogger,
    private val dataSource: SessionDataSource,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (logger.shouldLogSession()) {
            val installationsConfig = logger.installationsConfig
            // The fid and auth token read here go into the event together with the logger's app
            // info and settings and the data source.
            val sessionDetails = SessionDetails.Companion.create(installationsConfig)
            val registeredSubscribers = SubscriberRegistry.getRegisteredSubscribers()
            val session = SessionEventBuilder.buildSession(
                logger.appInfo,
                dataSource,
                logger.settings,
                registeredSubscribers,
                sessionDetails.fid,
                sessionDetails.authToken
            )
            logger.attemptLoggingSessionEvent(session)
        }
    }
}
