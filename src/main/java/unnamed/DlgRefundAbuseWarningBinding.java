/*
 * Binds the refund abuse warning dialog layout to typed fields caseNoText, checkAgree, dlgTitle
 * and tvOk. The static bind and inflate overloads all lead to ViewDataBinding's bind or
 * inflateInternal with the layout id from LayoutResources2. Overloads without a component argument
 * supply DataBindingUtil's default component, and the single-argument inflate passes a null root
 * and does not attach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DlgRefundAbuseWarningBinding extends ViewDataBinding {
    @NonNull
    public final TextView caseNoText;
    @NonNull
    public final AppCompatCheckBox checkAgree;
    @NonNull
    public final TextView dlgTitle;
    @NonNull
    public final TextView tvOk;

    public DlgRefundAbuseWarningBinding(DataBindingComponent component, View view, TextView caseNoText,
                                        AppCompatCheckBox checkAgree, TextView dlgTitle, TextView tvOk) {
        // The trailing 0 is the number of observable local fields this binding tracks, so it
        // tracks none.
        super((Object) component, view, 0);
        this.caseNoText = caseNoText;
        this.checkAgree = checkAgree;
        this.dlgTitle = dlgTitle;
        this.tvOk = tvOk;
    }

    public static DlgRefundAbuseWarningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgRefundAbuseWarningBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the dlgfragment_refund_abuse_warning layout for the cast
        // to this binding type to hold.
        return (DlgRefundAbuseWarningBinding) bind(component, view, LayoutResources2.dlgfragment_refund_abuse_warning);
    }

    @NonNull
    public static DlgRefundAbuseWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DlgRefundAbuseWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is returned unattached and
        // without layout params from a parent.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DlgRefundAbuseWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DlgRefundAbuseWarningBinding) inflateInternal(inflater, LayoutResources2.dlgfragment_refund_abuse_warning, root, attachToRoot, component);
    }

    @NonNull
    public static DlgRefundAbuseWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
