package unnamed

/**
 * Holds the SDK's resource ids once Daro.init (or DaroAInitializer) has set them; the native
 * templates and the light popup read them from here.
 */
object DaroResources {
    @JvmField
    var resourceIds: DaroResourceIds? = null
}
