/*
 * Fetches topics through the platform TopicsManager, turning the app's request type into a
 * GetTopicsRequest and the platform response back into TopicsResponseData. getTopics runs
 * convertRequest, suspends on the asynchronous platform call, and then runs convertResponse. Both
 * converters are open, so a subclass can replace either mapping without touching the suspend
 * bridge.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

open class TopicsFetcher(
    val topicsManager: TopicsManager
) : TopicsManagerProvider() {

    override suspend fun getTopics(request: TopicsRequestData): TopicsResponseData {
        return convertResponse(
            response = getTopicsAsyncInternal(
                request = convertRequest(request),
            )
        )
    }

    private suspend fun getTopicsAsyncInternal(request: GetTopicsRequest): GetTopicsResponse {
        // Passing Runnable::run as the executor makes the receiver run directly on the thread that
        // delivers the result, with no extra thread hop before the coroutine resumes.
        return suspendCancellableCoroutine { continuation ->
            topicsManager.getTopics(request, Runnable::run, continuation.asOutcomeReceiver())
        }
    }

    internal open fun convertRequest(request: TopicsRequestData): GetTopicsRequest =
        TopicsRequestConverter.convertRequestWithoutRecordObservation(request)

    internal open fun convertResponse(response: GetTopicsResponse): TopicsResponseData =
        TopicsResponseConverter.convertResponse(response)

}
