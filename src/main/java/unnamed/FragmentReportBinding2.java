/*
 * Binds the views of the fragment_report layout to typed fields: a terms text view, a report
 * button, a radio group with eight reason radio buttons, a free-text reason field and a scroll
 * view. The inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or the inherited static bind with
 * LayoutResources2.fragment_report. The class is abstract, so a subclass supplies the binding
 * behaviour.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentReportBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView btGoTerms;
    @NonNull
    public final AppCompatButton btnReport;
    @NonNull
    public final AppCompatRadioButton reasonAbuse;
    @NonNull
    public final AppCompatRadioButton reasonCopyright;
    @NonNull
    public final AppCompatEditText reasonEdittext;
    @NonNull
    public final AppCompatRadioButton reasonEtc;
    @NonNull
    public final RadioGroup reasonGroup;
    @NonNull
    public final AppCompatRadioButton reasonIllegal;
    @NonNull
    public final AppCompatRadioButton reasonPrivacy;
    @NonNull
    public final AppCompatRadioButton reasonRepeatContents;
    @NonNull
    public final AppCompatRadioButton reasonSexuality;
    @NonNull
    public final AppCompatRadioButton reasonUser;
    @NonNull
    public final ScrollView scrollView;

    public FragmentReportBinding2(DataBindingComponent component, View view, TextView btGoTerms,
                                  AppCompatButton btnReport, AppCompatRadioButton reasonAbuse, AppCompatRadioButton reasonCopyright, AppCompatEditText reasonEdittext, AppCompatRadioButton reasonEtc,
                                  RadioGroup reasonGroup, AppCompatRadioButton reasonIllegal, AppCompatRadioButton reasonPrivacy,
                                  AppCompatRadioButton reasonRepeatContents, AppCompatRadioButton reasonSexuality, AppCompatRadioButton reasonUser, ScrollView scrollView) {
        // Zero tells ViewDataBinding that this binding observes no local fields.
        super((Object) component, view, 0);
        this.btGoTerms = btGoTerms;
        this.btnReport = btnReport;
        this.reasonAbuse = reasonAbuse;
        this.reasonCopyright = reasonCopyright;
        this.reasonEdittext = reasonEdittext;
        this.reasonEtc = reasonEtc;
        this.reasonGroup = reasonGroup;
        this.reasonIllegal = reasonIllegal;
        this.reasonPrivacy = reasonPrivacy;
        this.reasonRepeatContents = reasonRepeatContents;
        this.reasonSexuality = reasonSexuality;
        this.reasonUser = reasonUser;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentReportBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the view is created detached, so no parent
        // supplies its layout parameters.
        return ViewDataBinding.<FragmentReportBinding2>inflateInternal(inflater, LayoutResources2.fragment_report, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentReportBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // When attachToRoot is true and root is not null, the inflated view is added to root.
        return ViewDataBinding.<FragmentReportBinding2>inflateInternal(inflater, LayoutResources2.fragment_report, root, attachToRoot, component);
    }

    public static FragmentReportBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view through the inherited static bind with the
        // fragment_report layout, then casts the result to this type.
        return (FragmentReportBinding2)bind(component, view, LayoutResources2.fragment_report);
    }
}
