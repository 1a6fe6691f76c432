package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.ReplyVo;

import java.util.ArrayList;

import unnamed.dhe;

public class ResReplyList extends NormalRes.NResult {

    @dhe("last_page")
    public int lastPage;

    @dhe("total")
    public int total;

    @dhe("reply_list")
    public ArrayList<ReplyVo> replyList;

}
