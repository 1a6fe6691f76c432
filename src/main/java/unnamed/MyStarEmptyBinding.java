/*
 * Data binding for the home screen's empty star-list layout. It holds the child views and the
 * bindable variables, and offers static bind and inflate factories. Each short factory fetches the
 * default binding component and delegates to a deprecated overload. That overload takes the
 * component untyped, names the layout resource and calls ViewDataBinding. Setters for the
 * variables are abstract and left to subclasses, and the getters here only read the fields.
 */
package unnamed;

import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyStarEmptyBinding
        extends ViewDataBinding {
    @NonNull
    public final ImageButton btnRefreshAndCancel;
    @NonNull
    public final View divider;
    @NonNull
    public final MyStarInfoEmptyBinding myStarInfoEmpty;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final View starListBackground;
    /**
     * Backing fields for the layout variables, read by the getters below; they start null and
     * nothing in this class assigns them.
     */
    public String errorMessage;
    public Boolean isSelectMode;
    public String recommendedTitle;
    public String selectStarTitle;
    public HomeViewModel viewModel;

    public MyStarEmptyBinding(DataBindingComponent dataBindingComponent, View view, ImageButton btnRefreshAndCancel,
            View divider, MyStarInfoEmptyBinding myStarInfoEmpty, RecyclerView recyclerView,
            TextView secondLabel, View starListBackground) {
        super(dataBindingComponent, view, 1);
        this.btnRefreshAndCancel = btnRefreshAndCancel;
        this.divider = divider;
        this.myStarInfoEmpty = myStarInfoEmpty;
        this.recyclerView = recyclerView;
        this.secondLabel = secondLabel;
        this.starListBackground = starListBackground;
    }

    public static MyStarEmptyBinding bind(@NonNull View view) {
        // The default component is whatever was set globally through DataBindingUtil and may be
        // null.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return bind(view, component);
    }

    /**
     * component is the binding component, passed through untyped. The cast assumes the view was
     * inflated from this layout.
     */
    @Deprecated
    public static MyStarEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        int layoutId = LayoutResources2.view_home_my_star_empty;
        return (MyStarEmptyBinding) ViewDataBinding.bind(component, view, layoutId);
    }

    @NonNull
    public static MyStarEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, component);
    }

    @Deprecated
    @NonNull
    public static MyStarEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        int layoutId = LayoutResources2.view_home_my_star_empty;
        // A null parent with attachToParent false leaves the root view unattached and without
        // parent-derived layout parameters.
        return (MyStarEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, layoutId,
                null, false, component);
    }

    /**
     * The root is attached to viewGroup only when attachToParent is true. With attachToParent
     * false, viewGroup only supplies layout parameters.
     */
    @Deprecated
    @NonNull
    public static MyStarEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // Every inflate and bind form resolves this same layout id, so they differ only in parent,
        // attachment and component.
        int layoutId = LayoutResources2.view_home_my_star_empty;
        return (MyStarEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, layoutId,
                viewGroup, attachToParent, component);
    }

    @NonNull
    public static MyStarEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Delegates with the global default component, so the result matches the four-argument
        // form called with that component.
        return inflate(layoutInflater, viewGroup, attachToParent, component);
    }

    /**
     * A subclass must implement these to store the value and update the views; the getters only
     * reflect what such a setter stores.
     */
    public abstract void setErrorMessage(@Nullable String errorMessage);

    public abstract void setIsSelectMode(@Nullable Boolean bool);

    public abstract void setRecommendedTitle(@Nullable String recommendedTitle);

    public abstract void setSelectStarTitle(@Nullable String selectStarTitle);

    public abstract void setViewModel(@Nullable HomeViewModel homeViewModel);

    /**
     * Getters return null until a value has been stored in the backing field.
     */
    @Nullable
    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Nullable
    public Boolean getIsSelectMode() {
        return this.isSelectMode;
    }

    @Nullable
    public String getRecommendedTitle() {
        return this.recommendedTitle;
    }

    @Nullable
    public String getSelectStarTitle() {
        return this.selectStarTitle;
    }

    @Nullable
    public HomeViewModel getViewModel() {
        return this.viewModel;
    }
}
