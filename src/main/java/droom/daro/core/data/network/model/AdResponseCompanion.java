/*
 * Returns the serializer that the AdResponse Companion inside EventPayloadDto supplies, adding no
 * logic of its own.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class AdResponseCompanion {
    @NotNull
    public final KSerializer serializer() {
        return EventPayloadDto.AdResponse.Companion.serializer();
    }
}
