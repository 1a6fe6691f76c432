/*
 * Stored form of an event, with a numeric id, attributes kept as a string, and createdAt in epoch
 * milliseconds. createdAt is formatted on demand as a UTC timestamp. Its Builder defaults id and
 * createdAt to 0 and every other field to null.
 */
package com.zenvitec.buzzlib.insight.internal.data.model.event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class EventEntity(
    val id: Int,
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: String?,
    val createdAt: Long
) {
    /**
     * Computed on every read rather than stored, so it always matches createdAt and takes no part
     * in equals or hashCode.
     */
    val createdAtString: String
        get() {
            // For example, createdAt 0 formats as 1970-01-01T00:00:00Z. The literal Z is accurate
            // only because the next line sets the zone to UTC.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

            return simpleDateFormat.format(Date(createdAt))
        }

    class Builder {
        private var id: Int = 0
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: String? = null
        private var createdAt: Long = 0

        // A unit id of 0 is stored as no unit id.
        fun unitId(unitId: Long?): Builder {
            if (unitId == 0L) {
                this.unitId = null
            } else {
                this.unitId = unitId
            }
            return this
        }

        fun id(id: Int): Builder {
            this.id = id
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: String?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build(): EventEntity {
            return EventEntity(
                id = id,
                unitId = unitId,
                type = type,
                name = name,
                attributes = attributes,
                createdAt = createdAt
            )
        }
    }
}
