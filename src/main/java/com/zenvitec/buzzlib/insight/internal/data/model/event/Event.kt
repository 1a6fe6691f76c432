/*
 * An immutable event record that can only be created through its nested Builder, because the
 * constructor is private. Each Builder setter stores one field and returns the builder, so calls
 * can be chained. build copies the current values into a new Event. Fields that are never set stay
 * null. createdAt defaults to the clock time when the builder was created, not when build is
 * called.
 */
package com.zenvitec.buzzlib.insight.internal.data.model.event

class Event private constructor(
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: Map<String, Any?>?,
    val createdAt: Long
) {
    class Builder {
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: Map<String, Any?>? = null
        private var createdAt = System.currentTimeMillis()

        fun unitId(unitId: Long?): Builder {
            this.unitId = unitId
            return this
        }

        fun type(type: String): Builder {
            this.type = type
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun attributes(attributes: Map<String, Any?>?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        fun build(): Event {
            return Event(
                unitId = unitId,
                type = type,
                name = name,
                attributes = attributes,
                createdAt = createdAt
            )
        }
    }
}
