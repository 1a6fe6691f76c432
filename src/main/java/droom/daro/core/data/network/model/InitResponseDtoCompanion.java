/*
 * Returns the kotlinx.serialization serializer that the Companion of InitResponseDto supplies,
 * with no logic of its own.
 */
package droom.daro.core.data.network.model;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class InitResponseDtoCompanion {
    @NotNull
    public final KSerializer serializer() {
        return InitResponseDto.Companion.serializer();
    }
}
