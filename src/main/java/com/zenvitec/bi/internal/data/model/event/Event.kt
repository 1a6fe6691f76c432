package com.zenvitec.bi.internal.data.model.event

/**
 * Bi Event 이벤트 타입 입니다.
 *
 * @property unitId unit id 입니다.
 * @property type 사용자가 이벤트에 대한 분류를 붙이기 위해 지정하는 값입니다.
 * @property name 이벤트의 이름을 지정하는 값입니다.
 * @property attributes 이벤트의 추가적인 profile을 담기 위한 값입니다.
 *
 */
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
         * Defaults to the time the Builder was created, not when build() runs. Call createdAt() to
         * override it.
         */
        private var createdAt: Long = System.currentTimeMillis()

        fun unitId(unitId: Long?) = apply { this.unitId = unitId }
        /**
         * type and name stay null when never set. attributes and unitId also accept null
         * explicitly.
         */
        fun type(type: String) = apply { this.type = type }
        fun name(name: String) = apply { this.name = name }
        fun attributes(attributes: Map<String, Any>?) = apply { this.attributes = attributes }

        fun createdAt(createdAt: Long) = apply { this.createdAt = createdAt }

        fun build() = Event(
            unitId = unitId,
            type = type,
            name = name,
            attributes = attributes,
            createdAt = createdAt
        )
    }
}
