/*
 * Typed data binding for the fragment_setting layout that keeps final references to seven
 * RelativeLayout fields and one TextView from that layout. The static inflate overloads build the
 * view tree through ViewDataBinding.inflateInternal. The bind overloads wrap a view already
 * inflated from that layout through ViewDataBinding.bind. Overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding
{
    @NonNull
    public final RelativeLayout layoutAlarm;
    @NonNull
    public final RelativeLayout layoutAppInfo;
    @NonNull
    public final RelativeLayout layoutBlockUserInfo;
    @NonNull
    public final RelativeLayout layoutLanguageSetting;
    @NonNull
    public final RelativeLayout layoutLogout;
    @NonNull
    public final RelativeLayout layoutProfile;
    @NonNull
    public final RelativeLayout layoutWithdrawal;
    @NonNull
    public final TextView textViewAlarm;
    
    public FragmentSettingBinding(final DataBindingComponent dataBindingComponent, final View view, final RelativeLayout layoutAlarm, final RelativeLayout layoutAppInfo, final RelativeLayout layoutBlockUserInfo, final RelativeLayout layoutLanguageSetting, final RelativeLayout layoutLogout, final RelativeLayout layoutProfile, final RelativeLayout layoutWithdrawal, final TextView textViewAlarm) {
        // The third argument is the local field count; 0 means this binding registers no
        // observable fields.
        super((Object)dataBindingComponent, view, 0);
        this.layoutAlarm = layoutAlarm;
        this.layoutAppInfo = layoutAppInfo;
        this.layoutBlockUserInfo = layoutBlockUserInfo;
        this.layoutLanguageSetting = layoutLanguageSetting;
        this.layoutLogout = layoutLogout;
        this.layoutProfile = layoutProfile;
        this.layoutWithdrawal = layoutWithdrawal;
        this.textViewAlarm = textViewAlarm;
    }
    
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // With a null parent and attachToParent false, the root comes back detached and its XML
        // layout params are not applied.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_setting, null, false, component);
    }
    
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Non-deprecated path: it uses the default component set on DataBindingUtil, which is null
        // unless the app installed one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final Object component) {
        // attachToParent is the attach flag for inflation: when true and viewGroup is given, the root view is
        // added to viewGroup.
        return (FragmentSettingBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.fragment_setting, viewGroup, attachToParent, component);
    }
    
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Same as the deprecated four-argument form, but fills in the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    public static FragmentSettingBinding bind(@NonNull final View view) {
        // Wraps an existing view instead of inflating one; the view must be the root of a
        // fragment_setting layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull final View view, @Nullable final Object component) {
        // The cast relies on ViewDataBinding.bind returning this layout's binding class for the
        // given layout id.
        return (FragmentSettingBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_setting);
    }
}
