/*
 * Data-binding base for the fragment_home_video_section layout. It holds the five views found in
 * that layout and two bindable variables, a title and an empty-list flag, whose setters a
 * generated subclass implements. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout. When no component is given, they use
 * the default binding component.
 */
package unnamed;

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

import com.google.android.material.tabs.TabLayout;

public abstract class HomeVideoSectionBinding extends ViewDataBinding {

    /**
     * Read back by getTitle, and null until a setter assigns it.
     */
    public String title;

    /**
     * A boxed Boolean, so besides true and false it can be null before any value is bound.
     */
    public Boolean isEmptyList;

    @NonNull
    public final ImageButton btnShowAll;

    @NonNull
    public final TextView btnShowMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TabLayout tabLayout;

    public HomeVideoSectionBinding(DataBindingComponent component, View view, ImageButton btnShowAll, TextView btnShowMore, RecyclerView recyclerView, TextView sectionTitle, TabLayout tabLayout) {
        // The final argument is the local field count passed to ViewDataBinding, here zero
        // observed fields.
        super((Object) component, view, 0);
        this.btnShowAll = btnShowAll;
        this.btnShowMore = btnShowMore;
        this.recyclerView = recyclerView;
        this.sectionTitle = sectionTitle;
        this.tabLayout = tabLayout;
    }

    public static HomeVideoSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Boolean getIsEmptyList() {
        return isEmptyList;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static HomeVideoSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeVideoSectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeVideoSectionBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_home_video_section);
    }

    @Deprecated
    @NonNull
    public static HomeVideoSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given and attachToParent is false, so the root comes back detached, without
        // layout params from any parent.
        return (HomeVideoSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_home_video_section, null, false, component);
    }

    @NonNull
    public static HomeVideoSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with the default component; when attachToParent
        // is true, the root is added to viewGroup.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setIsEmptyList(@Nullable Boolean isEmptyList);

    public abstract void setTitle(@Nullable String title);

    @Deprecated
    @NonNull
    public static HomeVideoSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (HomeVideoSectionBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.fragment_home_video_section, viewGroup, attachToParent, component);
    }
}
