package unnamed

/**
 * The ad SDK's settings as its views read them: those of the adapter that initialization
 * registered (DaroCoreSDK throws before that).
 */
object AdConfigStore {
    fun current(): AdLoaderFactory = DaroCoreSDK.getDaroAdapter()
}
