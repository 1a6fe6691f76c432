/*
 * An immutable event record built only through its nested Builder, which gathers unit id, type,
 * name and attributes through chained setters and passes them to the private constructor.
 */
package com.zenvitec.bi.entity

class Event private constructor(
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: Map<String, Any>?,
    val createdAt: Long
) {

    class Builder {
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: Map<String, Any>? = null
        /**
         * Defaults to the moment the Builder was created, not when build() runs, unless
         * createdAt() overrides it.
         */
        private var createdAt: Long = System.currentTimeMillis()

        fun unitId(unitId: Long?): Builder {
            this.unitId = unitId
            return this
        }

        /**
         * name and type accept only non-null strings, so once set they cannot be reset to null,
         * while unitId and attributes can.
         */
        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun type(type: String): Builder {
            this.type = type
            return this
        }

        fun attributes(attributes: Map<String, Any>?): Builder {
            this.attributes = attributes
            return this
        }

        fun createdAt(createdAt: Long): Builder {
            this.createdAt = createdAt
            return this
        }

        /**
         * Can be called more than once, and each call makes a new Event from the current values;
         * fields never set stay null.
         */
        fun build(): Event {
            return Event(unitId, type, name, attributes, createdAt)
        }
    }
}
