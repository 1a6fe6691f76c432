package unnamed

import droom.daro.core.data.network.model.EventPayloadDto
import kotlinx.serialization.SerialName

/** An event's name on the wire: the @SerialName its payload class is serialized under. */
internal fun eventNameOf(payload: EventPayloadDto): String =
    payload.javaClass.getAnnotation(SerialName::class.java)?.value ?: payload.javaClass.simpleName
