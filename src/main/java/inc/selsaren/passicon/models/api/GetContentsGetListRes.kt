/*
 * Gson-mapped response with two mutable ContentsVO lists, read from the youtube_list and
 * photo_list keys.
 */
package inc.selsaren.passicon.models.api

import com.google.gson.annotations.SerializedName
import inc.selsaren.passicon.models.api.model.ContentsVO

data class GetContentsGetListRes(
    @SerializedName("youtube_list")
    val youtubeList: MutableList<ContentsVO>,
    @SerializedName("photo_list")
    val photoList: MutableList<ContentsVO>
) : NormalRes.NResult()
