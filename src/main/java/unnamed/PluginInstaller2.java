/*
 * Defines a plugin whose key pairs a name with a type reference to PluginInstaller3. The prepare
 * step builds a config from factory, lets the caller's configure function fill it in, and wraps it
 * with the key and onPrepare in a PluginInstaller3. install then hands the install context to that
 * prepared object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import org.jetbrains.annotations.NotNull;

public final class PluginInstaller2 implements ModulePlugin {

    public final Function0 factory;
    public final Function1 onPrepare;
    public final PluginKey key;

    /**
     * Create new plugin.
     *
     * @param name Plugin name
     * @param factory Factory method to create config
     * @param onPrepare Handed to every prepared plugin
     */
    public PluginInstaller2(
            @NotNull String name,
            @NotNull Function0 factory,
            @NotNull Function1 onPrepare
    ) {
        this.factory = factory;
        this.onPrepare = onPrepare;
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(PluginInstaller3.class);
        KType type = null;
        // Full generic type of the plugin; stays null when it cannot be built
        try {
            KTypeProjection.Companion companion = KTypeProjection.Companion;
            // Builds a type parameter named PluginConfigT on PluginInstaller2 with an Object upper
            // bound, so that the key's type reads as PluginInstaller3 of that parameter.
            KTypeParameter parameter = Reflection.typeParameter(Reflection.getOrCreateKotlinClass(PluginInstaller2.class),
                    "PluginConfigT", KVariance.INVARIANT, false);
            Reflection.setUpperBounds(parameter, Reflection.typeOf(Object.class));
            type = Reflection.typeOf(PluginInstaller3.class, companion.invariant(Reflection.typeOf(parameter)));
        } catch (Throwable e) {
        }
        this.key = new PluginKey(
                name,
                new TypeReference(kotlinClass, type)
        );
    }

    @NotNull
    @Override
    public PluginKey getKey() {
        return key;
    }

    public void install(@NotNull PluginInstaller3 plugin, @NotNull InstallContext context) {
        plugin.install(context);
    }

    @NotNull
    @Override
    public PluginInstaller3 prepare(@NotNull Function1 configure) {
        // factory is invoked once per prepare call, and configure changes that config in place
        // while its return value is ignored.
        Object config = factory.invoke();
        configure.invoke(config);

        return new PluginInstaller3(getKey(), config, onPrepare);
    }

    @Override
    public void install(Object plugin, InstallContext context) {
        // Bridge from the untyped interface method; a plugin that is not a PluginInstaller3 raises
        // ClassCastException.
        install((PluginInstaller3) plugin, context);
    }
}
