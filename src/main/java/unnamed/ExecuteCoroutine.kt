package unnamed

class ExecuteCoroutine(
    private val retryPolicy: RetryPolicy,
    private val request: NetworkRequest
) {
   /**
    * Returns executeMain's result as is, whether or not it is a ReceivedResponse.
    */
   suspend operator fun invoke(): RequestResult {
      val result: RequestResult =
         retryPolicy.executeMain(request, 0)
      if (result is ReceivedResponse) {
         // Only the logger lookup is left for a received response
         retryPolicy.logger
      }

      return result
   }
}
