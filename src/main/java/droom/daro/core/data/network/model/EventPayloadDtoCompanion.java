/*
 * Builds a polymorphic kotlinx.serialization serializer for the sealed EventPayloadDto hierarchy,
 * pairing each of its six subtypes with the serializer that subtype's own Companion supplies.
 */
package droom.daro.core.data.network.model;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SealedClassSerializer;

public final class EventPayloadDtoCompanion {
    public static final EventPayloadDtoCompanion instance = new EventPayloadDtoCompanion();

    @NotNull
    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(EventPayloadDto.class);
        // This class array and the serializer array below are matched by index, so a subtype added
        // to one must go at the same position in the other.
        KClass[] subclasses = new KClass[]{Reflection.getOrCreateKotlinClass(EventPayloadDto.AdRequestEvent.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.AdResponse.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.AdResponseError.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.ClickEvent.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.ClientLogEvent.class), Reflection.getOrCreateKotlinClass(EventPayloadDto.ImpressionEvent.class)};
        KSerializer[] subclassSerializers = new KSerializer[]{EventPayloadDto.AdRequestEvent.Companion.serializer(),
                EventPayloadDto.AdResponse.Companion.serializer(),
                EventPayloadDto.AdResponseError.Companion.serializer(),
                EventPayloadDto.ClickEvent.Companion.serializer(),
                EventPayloadDto.ClientLogEvent.Companion.serializer(),
                EventPayloadDto.ImpressionEvent.Companion.serializer()};
        // An empty array means no class-level annotations are attached to the descriptor.
        Annotation[] annotations = new Annotation[0];

        // The string is the serial name of the base type in the descriptor; each call builds a new
        // serializer rather than reusing one.
        return new SealedClassSerializer("droom.daro.core.data.network.model.EventPayloadDto", baseClass, subclasses, subclassSerializers, annotations);
    }
}
