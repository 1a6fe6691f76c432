/*
 * Binds the item_contents_youtube layout. mapBindings finds the image and title views by id, and
 * the private constructor stores them in public fields. No variable is ever applied. The static
 * inflate methods inflate the layout through the data-binding mapper and cast what it builds to
 * this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/** Binding of item_contents_youtube: maps the layout's image and title views by id; the layout binds no variables. */
public class ItemContentsYoutubeBinding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    public ItemContentsYoutubeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root, 1 for R.id.image and 2 for R.id.title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemContentsYoutubeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.image = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        // This requests a rebind, which runs the empty executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ItemContentsYoutubeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the app-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContentsYoutubeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil with the given component. The cast
        // throws ClassCastException if the mapper builds a different binding class for
        // R.layout.item_contents_youtube.
        return (ItemContentsYoutubeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_contents_youtube, root, attachToRoot, component);
    }
}
