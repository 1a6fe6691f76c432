/*
 * Declares the list and refresh views of the star photo screen and the static factories for
 * fragment_contents_star_photo. Both factories route through ViewDataBinding with the default
 * component and this layout's id. ViewDataBinding returns the concrete subclass, which supplies
 * the two views to the protected constructor.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inc.selsaren.passicon.R;

/** Typed references for fragment_contents_star_photo. Written from StarPhotoFragment. */
public abstract class FragmentContentsStarPhotoBinding extends ViewDataBinding {
    @NonNull public final RecyclerView rvMain;
    @NonNull public final SwipeRefreshLayout srRefresh;

    /**
     * Stores the views the subclass found. Because they are final, they cannot be swapped after
     * construction.
     */
    protected FragmentContentsStarPhotoBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvMain, SwipeRefreshLayout srRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rvMain = rvMain;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentContentsStarPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type, so the binding mapper must resolve this layout id to a
        // subclass of it.
        return (FragmentContentsStarPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contents_star_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContentsStarPhotoBinding bind(@NonNull View view) {
        // Attaches to an existing view inflated from this layout rather than creating one.
        return (FragmentContentsStarPhotoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contents_star_photo);
    }
}
