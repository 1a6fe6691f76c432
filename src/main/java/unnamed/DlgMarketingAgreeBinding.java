/*
 * Data-binding class for the dlg_marketing_agree layout, giving typed fields for its background
 * view, agree and disagree buttons, three text views, a title and a ResizableSwitch. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. The overloads without a component pass DataBindingUtil's default component, and
 * the deprecated overloads accept an explicit component.
 */
package unnamed;

import inc.selsaren.passicon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.ui.main.view.ResizableSwitch;

public abstract class DlgMarketingAgreeBinding extends ViewDataBinding {
    @NonNull
    public final View bg;
    @NonNull
    public final AppCompatButton btnAgree;
    @NonNull
    public final AppCompatButton btnDisagree;
    @NonNull
    public final TextView nightDesc;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView swLabel;
    @NonNull
    public final ResizableSwitch swNight;
    @NonNull
    public final TextView title;

    public DlgMarketingAgreeBinding(DataBindingComponent component, View root, View bg, AppCompatButton btnAgree, AppCompatButton btnDisagree, TextView nightDesc, TextView subTitle, TextView swLabel, ResizableSwitch swNight, TextView title) {
        // The 0 is the number of local observable fields this binding tracks.
        super((Object) component, root, 0);
        this.bg = bg;
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.nightDesc = nightDesc;
        this.subTitle = subTitle;
        this.swLabel = swLabel;
        this.swNight = swNight;
        this.title = title;
    }

    @NonNull
    public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DlgMarketingAgreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_marketing_agree, null, false, component);
    }

    public static DlgMarketingAgreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgMarketingAgreeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated; that view is expected to come from
        // dlg_marketing_agree.
        return (DlgMarketingAgreeBinding) ViewDataBinding.bind(component, view, R.layout.dlg_marketing_agree);
    }

    @Deprecated
    @NonNull
    public static DlgMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DlgMarketingAgreeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_marketing_agree, root, attachToRoot, component);
    }
}
