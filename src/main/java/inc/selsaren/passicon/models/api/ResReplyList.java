/*
 * Paged reply list for a post.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.ReplyVo;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class ResReplyList extends NormalRes.NResult {

    @SerializedName("last_page")
    public int lastPage;

    @SerializedName("total")
    public int total;

    /**
     * Null when the JSON has no reply_list key.
     */
    @SerializedName("reply_list")
    public ArrayList<ReplyVo> replyList;

}
