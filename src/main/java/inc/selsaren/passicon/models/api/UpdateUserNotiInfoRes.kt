/*
 * Extends NormalRes.NResult with the upd_dt value, read as text into dateText.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName

data class UpdateUserNotiInfoRes(
    @SerializedName(value = "upd_dt")
    val dateText: String = ""
): NormalRes.NResult()
