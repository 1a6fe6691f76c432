/*
 * Proceeds with the request, then passes the response and validators to HttpCallValidator before
 * returning the call.
 */
package unnamed

private class HttpResponseValidator(
    private val validators: List<suspend (HttpResponse) -> Unit>
) {
    suspend operator fun invoke(
        executing: ExecutingCoroutineScope,
        request: HttpRequestBuilder
    ): HttpClientCall {
        val call = executing.proceed(request)
        HttpCallValidator.validateResponse(validators, call.response)
        return call
    }
}
