/*
 * Row keyed by daroAdUnitId with a mediation ad unit id and a nullable refreshInterval; the table
 * name defaults to the class name.
 */
package droom.daro.core.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AdUnitInfoEntity(
    @PrimaryKey
    val daroAdUnitId: String,
    val mediationAdUnitId: String,
    val refreshInterval: Int?
)
