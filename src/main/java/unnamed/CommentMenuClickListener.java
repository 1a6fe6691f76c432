/*
 * Adapts a SiteCommentsActivity's menu handler to CommentClickListener. Each click is forwarded to
 * the activity's onClickItemMenu through a synthetic accessor. Equality and hashing use a function
 * reference to that method bound to the activity, so two listeners for the same activity compare
 * equal.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.SiteCommentsActivity;
import inc.selsaren.passicon.ui.main.view.CommentClickListener;
import inc.selsaren.passicon.ui.main.view.CommentItemView;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuClickListener implements CommentClickListener, FunctionDelegateProvider {

    public final SiteCommentsActivity activity;

    public CommentMenuClickListener(SiteCommentsActivity siteCommentsActivity) {
        this.activity = siteCommentsActivity;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a CommentClickListener and a FunctionDelegateProvider is
        // compared by its delegate, so a different class wrapping the same bound method also
        // counts as equal.
        if (obj instanceof CommentClickListener && obj instanceof FunctionDelegateProvider) {
            return Intrinsics.areEqual(this.getFunctionDelegate(),
                    ((FunctionDelegateProvider) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final CallableFunction getFunctionDelegate() {
        // Each call builds a new reference object, so equals and hashCode depend on
        // FunctionReference's own equality rather than identity.
        return new FunctionReference(2, this.activity, SiteCommentsActivity.class, "onClickItemMenu",
                "onClickItemMenu(Linc/selsaren/passicon/ui/main/view/CommentItemView$ItemMenuType;Ljava/lang/Object;)V", 0);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onClick(CommentItemView.ItemMenuType menuType, Object obj) {
        SiteCommentsActivity._access$onClickItemMenu(this.activity, menuType, obj);
    }
}
