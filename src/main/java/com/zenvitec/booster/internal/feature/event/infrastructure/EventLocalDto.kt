/*
 * Row layout of the events table. values holds the event map as JSON text, and fetched_at defaults
 * to 0 to match the column that the version 2 migration adds.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class EventLocalDto(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "userId")
    val userId: String?,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "values")
    val values: String,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
    @ColumnInfo(name = "fetched_at", defaultValue = "0")
    val fetchedAt: Long,
)
