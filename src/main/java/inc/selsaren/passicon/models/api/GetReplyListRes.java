/*
 * Gson model of one page of replies: a count and a last-page marker, both strings, plus the reply
 * items.
 */
package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetReplyListRes extends NormalRes.NResult {

    @SerializedName("cnt")
    public String cnt;
    @SerializedName("last_page")
    public String lastPage;
    @SerializedName("reply_list")
    public List<ReplyItemVO> replyList;
}
