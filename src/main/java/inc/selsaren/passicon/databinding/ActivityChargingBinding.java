package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import inc.selsaren.passicon.R;

/**
 * The Class ActivityChargingBinding.
 */
public abstract class ActivityChargingBinding extends ViewDataBinding {
    /**
     * The divider.
     */
    @NonNull
    public final View divider;
    /**
     * The pager.
     */
    @NonNull
    public final ViewPager2 pager;
    /**
     * The tab layout.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Instantiates a new activity charging binding.
     *
     * @param _bindingComponent the binding component
     * @param _root             the root
     * @param _localFieldCount  the local field count
     * @param divider           the divider
     * @param pager             the pager
     * @param tabLayout         the tab layout
     */
    protected ActivityChargingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      View divider, ViewPager2 pager, TabLayout tabLayout) {
        // The concrete class passes its own slot count and views already cast to the types
        // declared here.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    /**
     * Bind activity charging binding.
     *
     * @param view the view
     * @return the activity charging binding
     */
    public static ActivityChargingBinding bind(@NonNull View view) {
        // Component is null unless one was registered with DataBindingUtil.setDefaultComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity charging binding.
     *
     * @param inflater     the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @return the activity charging binding
     */
    @NonNull
    public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root gives layout params and is the parent only if
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity charging binding.
     *
     * @param view             the view
     * @param _bindingComponent the binding component
     * @return the activity charging binding
     */
    @Deprecated
    public static ActivityChargingBinding bind(@NonNull View view,
                                               @Nullable Object _bindingComponent) {
        // view must be the root inflated from activity_charging, otherwise the binding found is
        // not of this type and the cast fails.
        return (ActivityChargingBinding) bind(_bindingComponent, view, R.layout.activity_charging);
    }

    /**
     * Inflate activity charging binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attach to root
     * @param _bindingComponent the binding component
     * @return the activity charging binding
     */
    @Deprecated
    @NonNull
    public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Inflates activity_charging and binds it in one step; root may be null when attachToRoot
        // is false.
        return (ActivityChargingBinding) inflateInternal(inflater, R.layout.activity_charging, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflate activity charging binding.
     *
     * @param inflater the inflater
     * @return the activity charging binding
     */
    @NonNull
    public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate activity charging binding.
     *
     * @param inflater         the inflater
     * @param _bindingComponent the binding component
     * @return the activity charging binding
     */
    @Deprecated
    @NonNull
    public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent, layout_ attributes on the layout's root are ignored until the caller
        // adds it to a container.
        return (ActivityChargingBinding) inflateInternal(inflater, R.layout.activity_charging, null, false, _bindingComponent);
    }
}
