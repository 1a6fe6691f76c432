package unnamed

/**
 * The message centre's settings, set once by App.onCreate.
 */
object MessageCenter {

    @JvmStatic
    var config: MessageCenterConfig? = null
        private set

    @JvmStatic
    fun initialize(config: MessageCenterConfig) {
        this.config = config
    }
}
