/*
 * Data binding for the withdrawal-guide dialog layout, exposing its title, detail section and
 * cancel and OK texts as fields. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with the layout id from LayoutResources2, and bind attaches to an existing view through
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DlgfragmentWithdrawalGuideBinding extends ViewDataBinding {

    @NonNull
    public final TextView dlgTitle;

    @NonNull
    public final LinearLayout layoutShowDetail;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    public DlgfragmentWithdrawalGuideBinding(DataBindingComponent _bindingComponent, View _root, TextView dlgTitle,
            LinearLayout layoutShowDetail, TextView tvCancel, TextView tvOk) {
        // Passes 0 as the count of observed local fields, so this binding tracks no observable
        // variables.
        super((Object) _bindingComponent, _root, 0);
        this.dlgTitle = dlgTitle;
        this.layoutShowDetail = layoutShowDetail;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DlgfragmentWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DlgfragmentWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (DlgfragmentWithdrawalGuideBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.dlgfragment_withdrawal_guide, root, attachToRoot, component);
    }

    @NonNull
    public static DlgfragmentWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DlgfragmentWithdrawalGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DlgfragmentWithdrawalGuideBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.dlgfragment_withdrawal_guide, null, false, component);
    }

    public static DlgfragmentWithdrawalGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgfragmentWithdrawalGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that was already inflated from dlgfragment_withdrawal_guide rather than
        // inflating a new one.
        return (DlgfragmentWithdrawalGuideBinding) ViewDataBinding.bind(component, view, LayoutResources2.dlgfragment_withdrawal_guide);
    }
}
