/*
 * Fullscreen ad loader whose internal construction hook creates a plain AdController for the given
 * context. The five-argument constructor is the Kotlin default-argument bridge: when bit 4 of the
 * mask is set, the options were omitted and a fresh AdOptions is used.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class DefaultAdLoader extends FullscreenAdBase {
    public DefaultAdLoader(Context context, String str, AdOptions agVar, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, str, (i & 4) != 0 ? new AdOptions() : agVar);
    }

    @Override
    @NotNull
    public AdController constructAdInternal$vungle_ads_release(@NotNull Context context) {
        context.getClass();
        return new AdController(context);
    }

    public DefaultAdLoader(@NotNull Context context, @NotNull String str, @NotNull AdOptions agVar) {
        super(context, str, agVar);
        context.getClass();
        str.getClass();
        agVar.getClass();
    }
}
