/*
 * Builds, once per class load, a plugin key named "EngineCapabilities" whose type information
 * describes a map from engine capabilities to objects. It also builds a default capability set
 * holding one element. Getters expose both values.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import org.jetbrains.annotations.NotNull;

public abstract class EngineCapabilitiesKt {
    public static final PluginKey EngineCapabilitiesKey;
    public static final Set DefaultCapabilities;

    static {
        KClass orCreateKotlinClass = TypeReflection.getOrCreateKotlinClass(Map.class);
        KType type = null;
        try {
            Class<EngineCapability> capabilityClass = EngineCapability.class;
            Class<Map> mapClass = Map.class;
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            // The reflected type is a mutable Map with invariant keys of EngineCapability of star
            // and invariant Object values.
            type = TypeReflection.mutableCollectionType(TypeReflection.typeOf(mapClass, companion.invariant(TypeReflection.typeOf(capabilityClass, companion.getSTAR())), companion.invariant(TypeReflection.typeOf(Object.class))));
        } catch (Throwable th) {
        }

        // If building the reflected type throws, type stays null and the holder gets only the raw
        // Map class.
        TypeInfoHolder typeInfo = new TypeInfoHolder(orCreateKotlinClass, type);
        
        EngineCapabilitiesKey = new PluginKey("EngineCapabilities", typeInfo);
        // The default set has exactly one member, DefaultCapability.INSTANCE.
        DefaultCapabilities = SetBuilders.setOf(DefaultCapability.INSTANCE);
    }

    public static final @NotNull Set<EngineCapability> getDEFAULT_CAPABILITIES() {
        return DefaultCapabilities;
    }

    public static final @NotNull PluginKey getENGINE_CAPABILITIES_KEY() {
        return EngineCapabilitiesKey;
    }
}
