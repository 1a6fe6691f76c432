/*
 * Declares the binding type for the welcome star section, which exposes a show-more button, a
 * recycler view and a subtitle, along with static helpers that inflate or bind that layout. The
 * helpers that take no component forward to the deprecated overloads with
 * DataBindingUtil.getDefaultComponent(). Those overloads call into ViewDataBinding with
 * R.layout.fragment_home_welcome_star_section and cast the result to this type.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.R;

public abstract class FragmentHomeWelcomeStarSectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnShowMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subTitle;

    /**
     * Subclasses pass in the three views they located; the fields are final and assigned only
     * here.
     */
    protected FragmentHomeWelcomeStarSectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnShowMore, RecyclerView recyclerView,
            TextView subTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnShowMore = btnShowMore;
        this.recyclerView = recyclerView;
        this.subTitle = subTitle;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
     * default binding component.
     */
    @NonNull
    public static FragmentHomeWelcomeStarSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object instead of
     * {@link androidx.databinding.DataBindingComponent}.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentHomeWelcomeStarSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding returned by the base class to this abstract type.
        return (FragmentHomeWelcomeStarSectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_welcome_star_section, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, going through the default component.
     */
    @NonNull
    public static FragmentHomeWelcomeStarSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object instead of
     * {@link androidx.databinding.DataBindingComponent}.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentHomeWelcomeStarSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as the parent and false for attaching, so the returned root view is not
        // added to any view group.
        return (FragmentHomeWelcomeStarSectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_home_welcome_star_section, null, false, component);
    }

    /**
     * Binds a view of this layout that is already inflated, using the default component.
     */
    public static FragmentHomeWelcomeStarSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Object instead of
     * {@link androidx.databinding.DataBindingComponent}.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentHomeWelcomeStarSectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Performs no check of its own: the binding the base class produces for view and this
        // layout id is cast straight to this type.
        return (FragmentHomeWelcomeStarSectionBinding)bind(component, view, R.layout.fragment_home_welcome_star_section);
    }
}
