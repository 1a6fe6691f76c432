package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector

/**
 * Holds contextual and polymorphic serializers.
 */
sealed class SerialModule {
    /**
     * Gets existing contextual KSerializer in this module.
     *
     * @param kclass KClass whose KSerializer was registered in this module.
     * @param typeArgumentsSerializers KSerializers for type arguments of given KClass in [kclass], if any (should be stored in the same order)
     * @return registered KSerializer, if any
     */
    abstract fun <T : Any> getContextual(kclass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>> = emptyList()): KSerializer<T>?

    /**
     * Gets existing contextual KSerializer in this module.
     *
     * @param kclass KClass whose KSerializer was registered in this module.
     * @return registered KSerializer, if any
     * @deprecated Deprecated in favor of overload with default parameter
     */
    @Deprecated(message = "Deprecated in favor of overload with default parameter", level = DeprecationLevel.HIDDEN, replaceWith = ReplaceWith("getContextual(kclass)"))
    fun <T : Any> getContextual(kclass: KClass<T>): KSerializer<T>? {
        // The HIDDEN level keeps this method out of source but present in compiled code, so
        // callers built against the one-argument form still link. It delegates with no
        // type-argument serializers.
        return getContextual(kclass, emptyList())
    }

    /**
     * Implementation detail
     */
    internal abstract val hasInterfaceContextualSerializers: Boolean

    /**
     * Implementation detail
     */
    abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>?

    /**
     * Implementation detail
     */
    abstract fun <T : Any> getPolymorphic(baseClass: KClass<in T>, serializedClassName: String?): DeserializationStrategy<T>?

    /**
     * Passes the serializers of this module to [encoder].
     */
    abstract fun dumpTo(encoder: SerializersModuleCollector)
}
