/*
 * Abstract data binding for the my-star search page. It holds the page's views and two variables,
 * a MyStarSearchPageModel and a MyStarSearchPage, whose setters are left to a subclass. The static
 * bind and inflate methods tie the binding to the page_my_star_search layout. Variants without a
 * component argument use DataBindingUtil's default component; the others pass the given component
 * through to the ViewDataBinding helpers. The constructor only stores the views it receives and
 * tells the base class to track 2 local observable fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.ui.contents.MyStarSearchPage;
import inc.selsaren.passicon.ui.contents.MyStarSearchPageModel;

public abstract class MyStarSearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnLeft;

    @NonNull
    public final LinearLayout checkboxLayout;

    @NonNull
    public final AppCompatButton checkboxMystar;

    @NonNull
    public final View dimCover1;

    @NonNull
    public final View dimCover2;

    @NonNull
    public final View dimCover3;

    @NonNull
    public final TextView fanCount;

    @NonNull
    public final AppCompatButton floatingHeart;

    @NonNull
    public final FrameLayout headerView;

    @NonNull
    public final View initDimCover;

    /**
     * Backing field for getModel. It is null until something assigns it.
     */
    public MyStarSearchPageModel mModel;

    public MyStarSearchPage mPage;

    @NonNull
    public final RelativeLayout myStarFrame;

    @NonNull
    public final View progressLineView;

    @NonNull
    public final RecyclerView resultListView;

    @NonNull
    public final AppCompatEditText searchBox;

    @NonNull
    public final FrameLayout searchButton;

    @NonNull
    public final ImageView starImg;

    @NonNull
    public final ImageButton toolbarBtnRight;

    @NonNull
    public final TextView tvAgency;

    @NonNull
    public final TextView tvName;

    public abstract void setModel(@Nullable MyStarSearchPageModel model);

    public abstract void setPage(@Nullable MyStarSearchPage myStarSearchPage);

    public MyStarSearchBinding(DataBindingComponent dataBindingComponent, View view, ImageView btnLeft, LinearLayout checkboxLayout, AppCompatButton checkboxMystar, View dimCover1, View dimCover2, View dimCover3, TextView fanCount, AppCompatButton floatingHeart, FrameLayout headerView, View initDimCover, RelativeLayout myStarFrame, View progressLineView, RecyclerView resultListView, AppCompatEditText searchBox, FrameLayout searchButton, ImageView starImg, ImageButton toolbarBtnRight, TextView tvAgency, TextView tvName) {
        // The 2 is the number of local observable fields that the base class tracks for change
        // notifications.
        super((Object) dataBindingComponent, view, 2);
        this.btnLeft = btnLeft;
        this.checkboxLayout = checkboxLayout;
        this.checkboxMystar = checkboxMystar;
        this.dimCover1 = dimCover1;
        this.dimCover2 = dimCover2;
        this.dimCover3 = dimCover3;
        this.fanCount = fanCount;
        this.floatingHeart = floatingHeart;
        this.headerView = headerView;
        this.initDimCover = initDimCover;
        this.myStarFrame = myStarFrame;
        this.progressLineView = progressLineView;
        this.resultListView = resultListView;
        this.searchBox = searchBox;
        this.searchButton = searchButton;
        this.starImg = starImg;
        this.toolbarBtnRight = toolbarBtnRight;
        this.tvAgency = tvAgency;
        this.tvName = tvName;
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static MyStarSearchBinding bind(@NonNull View view) {
        // Uses the default binding component set in DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyStarSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The component argument is passed through as the binding component. The view must come from
        // page_my_star_search or the cast fails.
        return (MyStarSearchBinding) bind(component, view, LayoutResources2.page_my_star_search);
    }

    @NonNull
    public static MyStarSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the inflated root is added to viewGroup. The binding is
        // returned either way.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyStarSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only if the layout's generated binding class extends this class.
        return (MyStarSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.page_my_star_search, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MyStarSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root's layout parameters are not
        // resolved against any parent.
        return (MyStarSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.page_my_star_search, null, false, component);
    }

    @Nullable
    public MyStarSearchPageModel getModel() {
        return this.mModel;
    }

    @Nullable
    public MyStarSearchPage getPage() {
        return this.mPage;
    }

    @NonNull
    public static MyStarSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The shortest form: no parent, no attaching and the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
