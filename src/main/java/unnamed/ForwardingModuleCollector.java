package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModuleBuilder;
import kotlinx.serialization.modules.SerializersModuleCollector;

/**
 * Collector that forwards every registration to a {@link SerializersModuleBuilder}, passing
 * {@code true} as the last argument each time.
 */
public final class ForwardingModuleCollector implements SerializersModuleCollector {
    /**
     * Every call is forwarded here. This class keeps no state of its own.
     */
    public final SerializersModuleBuilder collector;

    public ForwardingModuleCollector(SerializersModuleBuilder collector) {
        this.collector = collector;
    }

    /**
     * Registers the given serializer for the given class.
     */
    @Override
    public <T> void contextual(KClass<T> kClass, KSerializer serializer) {
        // Direct returns this one serializer for the class, whatever its type arguments are.
        final var bySerializer = new SerializerAdapters.Direct(serializer);
        collector.registerSerializer(kClass, bySerializer, true);
    }

    /**
     * Registers the given serializer provider for the given class.
     */
    @Override
    public <T> void contextual(KClass<T> kClass, Function1 provider) {
        // Provided keeps the function so a serializer can be built from the type-argument
        // serializers.
        final var bySerializer = new SerializerAdapters.Provided(provider);
        collector.registerSerializer(kClass, bySerializer, true);
    }

    /**
     * Registers the default deserializer provider for the given base class.
     */
    @Override
    public <Base> void polymorphicDefaultDeserializer(KClass<Base> baseClass, Function1 defaultDeserializerProvider) {
        // Used when a serialized class name matches no registered subclass of baseClass.
        collector.registerDefaultPolymorphicDeserializer(baseClass, defaultDeserializerProvider, true);
    }

    /**
     * Registers the default serializer provider for the given base class.
     */
    @Override
    public <Base> void polymorphicDefaultSerializer(KClass<Base> baseClass, Function1 defaultSerializerProvider) {
        // Used when a runtime subclass of baseClass has no registered serializer.
        collector.registerDefaultPolymorphicSerializer(baseClass, defaultSerializerProvider, true);
    }

    /**
     * Registers the given serializer in polymorphic scope for instances of the given class extending baseClass.
     */
    @Override
    public <Base, Sub extends Base> void polymorphic(KClass<Base> baseClass, KClass<Sub> actualClass, KSerializer actualSerializer) {
        // actualSerializer must serialize actualClass. The builder keys it under baseClass.
        collector.registerPolymorphicSerializer(baseClass, actualClass, actualSerializer, true);
    }
}
