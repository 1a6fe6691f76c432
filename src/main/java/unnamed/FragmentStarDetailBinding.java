/*
 * Binds the views of the fragment_star_detail layout for data binding: a generated subclass passes
 * the seven views to the constructor, which keeps them as final fields. Every static inflate and
 * bind method funnels into ViewDataBinding with that layout ID; the overloads without a component
 * argument supply DataBindingUtil's default component, and the overloads that take one are marked
 * deprecated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentStarDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkboxLayout;
    @NonNull
    public final AppCompatCheckBox checkboxMystar;
    @NonNull
    public final LinearLayout layoutStarInfo;
    @NonNull
    public final SwipeRefreshLayout srRefresh;
    @NonNull
    public final TextView starGroup;
    @NonNull
    public final ImageView starImg;
    @NonNull
    public final TextView starRanking;

    public FragmentStarDetailBinding(DataBindingComponent component, View view, LinearLayout checkboxLayout, AppCompatCheckBox checkboxMystar, LinearLayout layoutStarInfo, SwipeRefreshLayout srRefresh, TextView starGroup, ImageView starImg, TextView starRanking) {
        // The component is cast to Object for the ViewDataBinding constructor, and 0 declares that
        // this binding tracks no observable local fields.
        super((Object) component, view, 0);
        this.checkboxLayout = checkboxLayout;
        this.checkboxMystar = checkboxMystar;
        this.layoutStarInfo = layoutStarInfo;
        this.srRefresh = srRefresh;
        this.starGroup = starGroup;
        this.starImg = starImg;
        this.starRanking = starRanking;
    }

    /**
     * Binds an already inflated view of this layout by delegating to the two-argument bind with
     * the default component.
     */
    public static FragmentStarDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the inflated root gets no layout parameters
        // from a container and stays detached.
        return (FragmentStarDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_star_detail, null, false, component);
    }

    @Deprecated
    public static FragmentStarDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentStarDetailBinding) ViewDataBinding.bind(component, view, LayoutIds.fragment_star_detail);
    }

    @Deprecated
    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The parent, if given, supplies layout parameters; attachToParent decides whether the view is attached
        // to it.
        return (FragmentStarDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_star_detail, viewGroup, attachToParent, component);
    }

    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent through the deprecated overload, using the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStarDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Forwards the parent and the attach flag unchanged, adding only the default component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
