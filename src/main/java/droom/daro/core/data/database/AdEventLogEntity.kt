package droom.daro.core.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AdEventLogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val eventJson: String
)
