package unnamed;

import android.view.View;

import androidx.lifecycle.LiveData;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.ReqInsertBoard;
import inc.selsaren.passicon.ui.contents.fragment.WriteContentsFragment;

/**
 * The write screen's complete button (toolbar right): checks the text and the attachment, then sends
 * the post for the screen's star, the image uploaded first (writeType 0) or the YouTube link with it;
 * the answer goes to BoardInsertObserver. Written from its caller.
 */
public final class CompleteClickListener implements View.OnClickListener {
    public final WriteContentsFragment fragment;

    public CompleteClickListener(WriteContentsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isValid() || !fragment.attachHandler.isValid()) return;

        ReqInsertBoard req = fragment.attachHandler.getBoardReq();
        req.starCd = fragment.starInfo.starCd;
        req.grpCd = fragment.starInfo.grpCd;
        req.comCd = fragment.starInfo.comCd;
        req.boardContents = fragment.binding.etContents.getText().toString().trim();

        fragment.showProgress();
        LiveData<NormalRes> data = fragment.writeType == 0
                ? ApiClient.getInstance().insertBoard(fragment.getActivity(), req, fragment.attachedImageFile, fragment.attachIndex)
                : ApiClient.getInstance().insertBoard(req);
        data.observe(fragment.getViewLifecycleOwner(), new BoardInsertObserver(fragment));
    }
}
