/*
 * Binds the views of the mail-change bottom sheet layout to typed fields, so callers reach the
 * send button, email field, close button and the three text views directly. The bind overloads
 * wrap a view that is already inflated, and the inflate overloads create it from the layout.
 * Overloads without a component pass the data binding default component to the deprecated
 * variants, which do the work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetMailChangeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSend;
    @NonNull
    public final AppCompatEditText etEmail;
    @NonNull
    public final ImageButton ibClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView txEmail;
    @NonNull
    public final TextView txError;

    public BottomSheetMailChangeBinding(DataBindingComponent bindingComponent,
                                        View root,
                                        AppCompatButton btnSend,
                                        AppCompatEditText etEmail,
                                        ImageButton ibClose,
                                        TextView tvTitle,
                                        TextView txEmail,
                                        TextView txError
                                        ) {
        // Zero local observable fields: this binding tracks no observable variables.
        super((Object) bindingComponent, root, 0);

        this.btnSend = btnSend;
        this.etEmail = etEmail;
        this.ibClose = ibClose;
        this.tvTitle = tvTitle;
        this.txEmail = txEmail;
        this.txError = txError;
    }

    public static BottomSheetMailChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetMailChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (BottomSheetMailChangeBinding) bind(bindingComponent, view, LayoutResources2.bottomsheetdialogfragment_mail_change);
    }

    @NonNull
    public static BottomSheetMailChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload that takes a component, which inflates without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetMailChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetMailChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BottomSheetMailChangeBinding) inflateInternal(inflater, LayoutResources2.bottomsheetdialogfragment_mail_change, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BottomSheetMailChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view gets no layout parameters from a parent
        // and is not attached anywhere.
        return (BottomSheetMailChangeBinding) inflateInternal(inflater, LayoutResources2.bottomsheetdialogfragment_mail_change, null, false, bindingComponent);
    }

}
