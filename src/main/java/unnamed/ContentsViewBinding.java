/*
 * Binds the views of the activity_contents_view layout to typed fields and to a ContentsViewModel.
 * The static inflate methods build the view tree from that layout, and the bind overloads attach
 * to a tree that already exists. Overloads without a component argument fall back to
 * DataBindingUtil's default component. Subclasses implement setViewModel, and getViewModel returns
 * the field they fill.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import inc.selsaren.passicon.ui.main.community.ContentsViewActivity;

public abstract class ContentsViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final ImageButton btnDownload;
    @NonNull

    public final TextView countTextView;
    @NonNull
    public final CircularProgressIndicator progressBar;
    @NonNull
    public final RecyclerView thumbnailRecyclerView;
    @NonNull
    public final View topMenuBg;
    @NonNull
    public final ConstraintLayout uiLayer;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Read by getViewModel; it stays null until a subclass sets it through setViewModel.
     */
    public ContentsViewActivity.ContentsViewModel viewModel;

    public ContentsViewBinding(
            DataBindingComponent component,
            View view,
            ImageButton btnClose,
            ImageButton btnDownload,
            TextView countTextView,
            CircularProgressIndicator progressBar,
            RecyclerView thumbnailRecyclerView,
            View topMenuBg,
            ConstraintLayout uiLayer,
            ViewPager2 viewPager
    ) {
        // The 2 is the local field count handed to ViewDataBinding, the number of observable slots
        // this binding tracks.
        super((Object) component, view, 2);
        this.btnClose = btnClose;
        this.btnDownload = btnDownload;
        this.countTextView = countTextView;
        this.progressBar = progressBar;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
        this.topMenuBg = topMenuBg;
        this.uiLayer = uiLayer;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ContentsViewBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return ContentsViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent; with false, parent only supplies
        // layout params.
        return ContentsViewBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object object) {
        // Same as the overload with a parent, using a null parent and no attaching.
        return (ContentsViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.activity_contents_view, null, false, object);
    }

    public static ContentsViewBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_contents_view, because
        // binding is done against that layout.
        return ContentsViewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup convertView, boolean n, @Nullable Object object) {
        return (ContentsViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.activity_contents_view, convertView, n, object);
    }

    public abstract void setViewModel(@Nullable ContentsViewActivity.ContentsViewModel contentsViewModel);

    @Nullable
    public ContentsViewActivity.ContentsViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static ContentsViewBinding bind(@NonNull View view, @Nullable Object object) {
        // The object is passed to ViewDataBinding as the binding component, and the result is cast
        // to this type.
        return (ContentsViewBinding) ViewDataBinding.bind(object, view, LayoutResources2.activity_contents_view);
    }
}
