/*
 * Data-binding class for the fragment_welcome_star_list layout, giving typed access to its search
 * button, text input and its layout, and recycler view, plus a StarListViewModel. bind wraps an
 * already inflated view, while inflate creates the layout, optionally attaching it to a parent.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. setViewModel is left to a subclass, and getViewModel reads the
 * mViewModel field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment;

public abstract class WelcomeStarListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnSearch;

    @NonNull
    public final TextInputEditText inputEditText;

    /**
     * Not final: it is assigned after construction and stays null until a view model is set.
     */
    public WelcomeStarListFragment.StarListViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextInputLayout textInputLayout;

    /**
     * The views are located by the caller and passed in; the constructor only stores them.
     */
    public WelcomeStarListBinding(DataBindingComponent component, View view, ImageButton btnSearch, TextInputEditText inputEditText, RecyclerView recyclerView, TextInputLayout textInputLayout) {
        // The layout observes three local fields
        super((Object) component, view, 3);
        this.btnSearch = btnSearch;
        this.inputEditText = inputEditText;
        this.recyclerView = recyclerView;
        this.textInputLayout = textInputLayout;
    }

    public static WelcomeStarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeStarListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed to ViewDataBinding.bind says which layout the view is expected to
        // come from, and the result is cast to this type.
        return (WelcomeStarListBinding) bind(component, view, LayoutResources2.fragment_welcome_star_list);
    }

    @NonNull
    public static WelcomeStarListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelcomeStarListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attach false, the root is returned detached and its layout params
        // are not derived from any parent.
        return (WelcomeStarListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_welcome_star_list, (ViewGroup) null, false, component);
    }

    public abstract void setViewModel(@Nullable WelcomeStarListFragment.StarListViewModel starListViewModel);

    @NonNull
    public static WelcomeStarListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup. With false, the parent only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public WelcomeStarListFragment.StarListViewModel getViewModel() {
        // Returns whatever was last stored in mViewModel, which is null if no model has been set.
        return this.mViewModel;
    }

    @Deprecated
    @NonNull
    public static WelcomeStarListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (WelcomeStarListBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_welcome_star_list, viewGroup, attachToParent, component);
    }
}
