package unnamed

/** How DaroInitializer retries a failed init API call (see classifyError). */
sealed interface RetryPolicy

object TimeoutPolicy : RetryPolicy {
    fun delayMillis(): Long = 1_000L
}

object ServerErrorPolicy : RetryPolicy {
    /** Exponential back-off: 1 s, 2 s, 4 s, 8 s. */
    fun delayMillis(attempt: Int): Long = 1_000L shl (attempt - 1)
}

object NoRetryPolicy : RetryPolicy
