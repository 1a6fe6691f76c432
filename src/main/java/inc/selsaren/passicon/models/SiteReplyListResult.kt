/*
 * Result of a reply list request, extending NormalRes.NResult, with a total count and the reply
 * rows.
 */
package inc.selsaren.passicon.models

import inc.selsaren.passicon.models.api.NormalRes

class SiteReplyListResult (
    val total_count : Int, // 개수

    val list: ArrayList<SiteReplyListVo>
) : NormalRes.NResult() {

    data class SiteReplyListVo(
        val reply_seq : Int,
        val nick_name : String?,
        val login_id : String,
        val image_path_profile_thumb : String?,
        val reg_dt : String,
        val reply_content : String,
        val is_mine : String
    ) {
        /**
         * True only for the exact string "Y"; "y", "N" or any other value gives false.
         */
        fun isMine() : Boolean {
            return is_mine == "Y"
        }
    }

}
