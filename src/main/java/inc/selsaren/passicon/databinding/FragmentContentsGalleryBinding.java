/*
 * Declares the two views a gallery list screen uses, a RecyclerView and a SwipeRefreshLayout, plus
 * the static entry points that return a concrete binding for fragment_contents_gallery. inflate
 * and bind both pass the layout id and the default DataBindingComponent to ViewDataBinding.
 * ViewDataBinding picks the implementation class for that layout, and that class fills these
 * fields through the protected constructor.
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

/** Typed references for fragment_contents_gallery. Written from GalleryListFragment. */
public abstract class FragmentContentsGalleryBinding extends ViewDataBinding {
    @NonNull public final RecyclerView rvMain;
    @NonNull public final SwipeRefreshLayout srRefresh;

    /**
     * The subclass passes in views it has already found. The fields are final, so they keep these
     * references for the binding's lifetime.
     */
    protected FragmentContentsGalleryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvMain, SwipeRefreshLayout srRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.rvMain = rvMain;
        this.srRefresh = srRefresh;
    }

    @NonNull
    public static FragmentContentsGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding mapper returns this type's implementation for
        // R.layout.fragment_contents_gallery.
        return (FragmentContentsGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contents_gallery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentContentsGalleryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new tree.
        return (FragmentContentsGalleryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_contents_gallery);
    }
}
