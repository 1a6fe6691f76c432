/*
 * Builds a Json instance from a configuration and a serializers module. Both arguments are
 * null-checked with getClass(). Unless the module equals the empty module, the constructor passes
 * the module to a SerializersModuleDumper built from the configuration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.modules.SerializersModuleKt;
import org.jetbrains.annotations.NotNull;

public final class ModuleDumpingJsonEncoder extends Json {
    public ModuleDumpingJsonEncoder(@NotNull JsonConfiguration configuration, @NotNull SerializersModule serializersModule) {
        super(configuration, serializersModule, null);
        configuration.getClass();
        serializersModule.getClass();
        if (!Intrinsics.areEqual(getSerializersModule(), SerializersModuleKt.EmptySerializersModule())) {
            SerializersModuleDumper serializersModuleDumper = new SerializersModuleDumper(getConfiguration());
            getSerializersModule().dumpTo(serializersModuleDumper);
        }
    }
}
