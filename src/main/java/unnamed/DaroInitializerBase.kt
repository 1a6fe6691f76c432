package unnamed

/**
 * The base of the ad SDK's start-up initializers: a subclass sets its part up in initialize.
 * Written from its subclass (droom/daro/a/DaroAInitializer.kt).
 */
abstract class DaroInitializerBase {
    abstract fun initialize()
}
