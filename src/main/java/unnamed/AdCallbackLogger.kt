package unnamed

/**
 * The ad callbacks of this run, kept for the support inquiry (InquiryFragment adds them to its text):
 * the reward-video callbacks from the ad SDK, the server's reward pushes ("my_point",
 * MyFirebaseMessagingService) and the ad load failures, each counted and listed one per line.
 * Written from its callers.
 */
object AdCallbackLogger {
    @JvmStatic var sdkCallbackCount = 0
        private set
    @JvmStatic var sdkCallbackLogMessage = ""
        private set
    @JvmStatic var serverCallbackCount = 0
        private set
    @JvmStatic var serverCallbackLogMessage = ""
        private set
    @JvmStatic var loadErrorCallbackCount = 0
        private set
    @JvmStatic var loadErrorCallbackLogMessage = ""
        private set

    @JvmStatic
    @Synchronized
    fun putServerCallbackLog(message: String?) {
        serverCallbackCount++
        serverCallbackLogMessage += "$message\n"
    }

    @JvmStatic
    @Synchronized
    fun putLoadErrorCallbackLog(tag: String, message: String?) {
        loadErrorCallbackCount++
        loadErrorCallbackLogMessage += "$tag : $message\n"
    }
}
