/*
 * Data-binding class for the dlg_planet_order_settings layout, holding a close button and a radio
 * group with three ordering options. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. The overloads without a component
 * argument pass the default DataBindingComponent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlanetOrderSettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final AppCompatRadioButton btnOrderDefault;
    @NonNull
    public final AppCompatRadioButton btnOrderIdol;
    @NonNull
    public final AppCompatRadioButton btnOrderTrot;
    @NonNull
    public final RadioGroup rdoGroup;

    public PlanetOrderSettingsBinding(DataBindingComponent dataBindingComponent, View view, ImageButton btnClose, AppCompatRadioButton btnOrderDefault, AppCompatRadioButton btnOrderIdol, AppCompatRadioButton btnOrderTrot, RadioGroup rdoGroup) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
        super((Object) dataBindingComponent, view, 0);
        this.btnClose = btnClose;
        this.btnOrderDefault = btnOrderDefault;
        this.btnOrderIdol = btnOrderIdol;
        this.btnOrderTrot = btnOrderTrot;
        this.rdoGroup = rdoGroup;
    }

    public static PlanetOrderSettingsBinding bind(@NonNull View view) {
        // Uses the default component registered through DataBindingUtil, which is null when none
        // has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlanetOrderSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the root.
        return (PlanetOrderSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.dlg_planet_order_settings, null, false, component);
    }

    @Deprecated
    public static PlanetOrderSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (PlanetOrderSettingsBinding) ViewDataBinding.bind(component, view, LayoutResources2.dlg_planet_order_settings);
    }

    @Deprecated
    @NonNull
    public static PlanetOrderSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return (PlanetOrderSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.dlg_planet_order_settings, viewGroup, attachToParent, component);
    }

    @NonNull
    public static PlanetOrderSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlanetOrderSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // All overloads without a component argument pass the default component, so they differ
        // only in parent handling.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
