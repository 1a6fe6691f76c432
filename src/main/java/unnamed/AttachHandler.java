package unnamed;

import inc.selsaren.passicon.models.api.ReqInsertBoard;

/**
 * What the write screen attaches to a post (WriteContentsFragment's ImageAttachHandler and
 * YoutubeAttachHandler), written from its callers: the check before sending, showing its own input
 * layout, and the request it starts the post with.
 */
public interface AttachHandler {

    boolean isValid();

    void onChangeUi();

    ReqInsertBoard getBoardReq();
}
