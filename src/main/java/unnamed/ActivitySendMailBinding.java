/*
 * Holds the six views its layout binding passes in, each set once in the constructor and final
 * afterwards; toolbar is the binding of an included layout rather than a view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the ViewsBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class ActivitySendMailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView txComment;

    @NonNull
    public final TextView txJoinEmail;

    @NonNull
    public final TextView txReSendMail;

    @NonNull
    public final TextView txSendMail;

    protected ActivitySendMailBinding(DataBindingComponent bindingComponent, View root, AppCompatButton btnNext, ToolbarBinding toolbar, TextView txComment, TextView txJoinEmail, TextView txReSendMail, TextView txSendMail) {
        // A local field count of 0 means this binding registers no observable fields for the base
        // class to watch.
        super(bindingComponent, root, 0);
        this.btnNext = btnNext;
        this.toolbar = toolbar;
        this.txComment = txComment;
        this.txJoinEmail = txJoinEmail;
        this.txReSendMail = txReSendMail;
        this.txSendMail = txSendMail;
    }
}
