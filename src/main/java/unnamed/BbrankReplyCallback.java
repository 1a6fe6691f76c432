package unnamed;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.ui.main.ReplyContentsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of a reply action of ReplyContentsActivity's BbrankReplyPresenter (kind: 0 block, 1 write, 2 delete): progress is hidden,
 * an error is shown in a dialog, otherwise the reply list is loaded again from its first page.
 */
public final class BbrankReplyCallback implements Function1 {
    public final ReplyContentsActivity activity;
    public final ReplyContentsActivity.BbrankReplyPresenter presenter;
    public final int kind;

    public BbrankReplyCallback(ReplyContentsActivity activity, ReplyContentsActivity.BbrankReplyPresenter presenter, int kind) {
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
