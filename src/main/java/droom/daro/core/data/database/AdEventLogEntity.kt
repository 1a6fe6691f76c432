/*
 * Row of ad_event_log holding an event string; id 0 lets Room assign the key.
 */
package droom.daro.core.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ad_event_log")
data class AdEventLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventJson: String
)
