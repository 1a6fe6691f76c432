package com.zenvitec.bi.internal.data.model.event

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * 이벤트 서버 전송을 위한 Entity 클래스
 *
 * @property id 이벤트 ID 입니다.
 * @property unitId unit id 입니다.
 * @property type 사용자가 이벤트에 대한 분류를 붙이기 위해 지정하는 값입니다.
 * @property name 이벤트의 이름을 지정하는 값입니다.
 * @property attributes 이벤트의 추가적인 profile을 담기 위한 값입니다.
 */
data class EventEntity(
    val id: Int,

    val unitId: Long?,

    val type: String?,

    val name: String?,

    val attributes: String?,

    val createdAt: Long
) {
    val createdAtString: String
        get() {
            // A new formatter is built on each read because SimpleDateFormat is not thread-safe.
            // For example, createdAt 0 gives "1970-01-01T00:00:00Z".
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(Date(createdAt))
        }

    class Builder {
        private var id: Int = 0
        private var unitId: Long? = null
        private var type: String? = null
        private var name: String? = null
        private var attributes: String? = null
        /**
         * Stays 0 unless id() or createdAt() is called.
         */
        private var createdAt: Long = 0L

        fun id(id: Int) = apply {
            this.id = id
            // id() also stamps createdAt with the current time. Call createdAt() after id(), or it
            // is overwritten.
            this.createdAt = System.currentTimeMillis()
        }

        fun unitId(unitId: Long?) = apply {
            // A unitId of 0 is stored as null.
            this.unitId = if(unitId != null && unitId == 0L) null else unitId
        }
        fun type(type: String?) = apply { this.type = type }
        fun name(name: String?) = apply { this.name = name }
        fun attributes(attributes: String?) = apply { this.attributes = attributes }

        fun createdAt(createdAt: Long) = apply { this.createdAt = createdAt }

        fun build() = EventEntity(
            id = id,
            unitId = unitId,
            type = type,
            name = name,
            attributes = attributes,
            createdAt = createdAt
        )
    }
}
