package unnamed;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.main.ReplyContentsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a reply action of ReplyContentsActivity's VoteReplyPresenter (kind: 0 block, 1 delete, 2 write): progress is hidden,
 * an error is shown in a dialog, otherwise the reply list is loaded again from its first page.
 */
public final class VoteReplyCallback implements Function1 {
    public final ReplyContentsActivity activity;
    public final ReplyContentsActivity.VoteReplyPresenter presenter;
    public final int kind;

    public VoteReplyCallback(ReplyContentsActivity activity, ReplyContentsActivity.VoteReplyPresenter presenter, int kind) {
        this.activity = activity;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        activity.hideProgress();
        boolean failed = o instanceof Res ? activity.showResponseDialog((Res<?>) o, null)
                : activity.showResponseDialog((NormalRes.NResult) o, null);
        if (!failed) {
            presenter.requestCommentList(activity, presenter.getFirstPage());
        }
        return Unit.INSTANCE;
    }
}
