/*
 * Holds one analytics event record, built step by step through a mutable Builder whose setters
 * return the builder so calls can be chained. createdAtString renders the epoch-millisecond
 * timestamp as an ISO-8601 UTC string and creates a new formatter on every read.
 */
package com.zenvitec.bi.data.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class EventData(val id: Int, val unitId: Long?, val type: String?,
                     val name: String?, val attributes: String?, val createdAt: Long) {

  val createdAtString: String
    get() {
      // The literal 'Z' is correct only because the next line sets the zone to UTC; for example,
      // createdAt 0 formats as 1970-01-01T00:00:00Z.
      val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
      simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
      return simpleDateFormat.format(Date(createdAt))
    }

  class Builder {
    var id: Int = 0
    var unitId: Long? = null
    var type: String? = null
    var name: String? = null
    var attributes: String? = null
    var createdAt: Long = 0

    fun id(id: Int): Builder {
      this.id = id
      // Setting the id also stamps the current time, so createdAt must be called after id for its
      // value to survive.
      createdAt = System.currentTimeMillis()
      return this
    }

    // A unit id of 0 is treated as no unit id
    fun unitId(unitId: Long?): Builder {
      if (unitId == 0L) {
        this.unitId = null
      } else {
        this.unitId = unitId
      }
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

    fun build(): EventData {
      return EventData(id, unitId, type, name, attributes, createdAt)
    }
  }
}
