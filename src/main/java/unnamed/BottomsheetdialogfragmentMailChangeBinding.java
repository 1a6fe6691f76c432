/*
 * Declares the three view references of the mail change bottom sheet. It offers two ways to get a
 * binding: inflating the layout fresh, or attaching to a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/**
 * Typed references for bottomsheetdialogfragment_mail_change: close button, email field and send button. Written
 * from MailChangeDialogFragment and its handlers.
 */
public abstract class BottomsheetdialogfragmentMailChangeBinding extends ViewDataBinding {
    @NonNull public final TextView btnSend;
    @NonNull public final EditText etEmail;
    @NonNull public final ImageButton ibClose;

    /**
     * Views arrive already looked up by the subclass; localFieldCount is passed on unchanged.
     */
    protected BottomsheetdialogfragmentMailChangeBinding(Object bindingComponent, View root, int localFieldCount,
                                                         TextView btnSend, EditText etEmail, ImageButton ibClose) {
        super(bindingComponent, root, localFieldCount);
        this.btnSend = btnSend;
        this.etEmail = etEmail;
        this.ibClose = ibClose;
    }

    /**
     * Uses the default binding component, so any component set through DataBindingUtil applies
     * here too.
     */
    @NonNull
    public static BottomsheetdialogfragmentMailChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (BottomsheetdialogfragmentMailChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheetdialogfragment_mail_change, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the runtime's result, so the view must come from this layout for the cast to hold.
     */
    public static BottomsheetdialogfragmentMailChangeBinding bind(@NonNull View view) {
        return (BottomsheetdialogfragmentMailChangeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheetdialogfragment_mail_change);
    }
}
