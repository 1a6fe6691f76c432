package unnamed

/**
 * Settings of the message centre: the app id, the service name, the message server's base URL and its
 * channel, in the order App passes them.
 */
data class MessageCenterConfig(
    val appId: String,
    val serviceName: String,
    val baseUrl: String,
    val channel: String,
)
