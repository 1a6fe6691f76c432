package inc.selsaren.passicon.models.api;

import inc.selsaren.passicon.models.api.model.ReplyItemVO;

import java.util.List;

import unnamed.dhe;

/**
 * cnt and lastPage are strings, so parse them before any arithmetic.
 */
public class GetReplyListRes extends NormalRes.NResult {

    @dhe("cnt")
    public String cnt;
    @dhe("last_page")
    public String lastPage;
    @dhe("reply_list")
    public List<ReplyItemVO> replyList;
}
