/*
 * Encodes values to strings and decodes them back, each direction with its own loader, and exposes
 * a serializers module.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface JsonStringCodec extends rge {
    @NotNull
    <T> String encodeToString(@NotNull zge loader, T request);

    <T> T decodeFromString(@NotNull oa4 loader, @NotNull String string);

    @Override
    @NotNull
    rhe getSerializersModule();
}
