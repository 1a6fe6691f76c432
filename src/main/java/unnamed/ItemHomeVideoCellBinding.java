/*
 * Binds the item_home_video_cell layout. Three views found by id are kept in public fields. Two
 * variables, a title and a ContentsDetailVO, are stored for callers to read back. Each setter
 * schedules a rebind. executeBindings writes nothing, however, so neither value is put into any
 * view by this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.ContentsDetailVO;

/** Binding of item_home_video_cell: its views by id and its variables. */
public class ItemHomeVideoCellBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.TextView episodeName;

    @NonNull
    public final android.widget.TextView myStarLabel;

    @Nullable
    protected String mTitle;

    @Nullable
    protected ContentsDetailVO mVideoInfoVO;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1, 2 and 3 must match the order of the casts in the private constructor: image,
        // episode name, then star label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.episodeName, 2);
        sViewsWithIds.put(R.id.myStarLabel, 3);
    }

    public ItemHomeVideoCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 4 covers the root at slot 0 and the three mapped views at slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHomeVideoCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.episodeName = (android.widget.TextView) bindings[2];
        this.myStarLabel = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemHomeVideoCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_video_cell, root, attachToRoot);
    }

    @NonNull
    public static ItemHomeVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_video_cell, null, false);
    }

    @NonNull
    public static ItemHomeVideoCellBinding bind(@NonNull View view) {
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_video_cell);
    }

    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        // This schedules a pass of the empty executeBindings. No dirty state is kept, so
        // hasPendingBindings stays false even right after a set.
        requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * This setter cannot be reached through setVariable, so callers must call it directly.
     */
    public void setVideoInfoVO(@Nullable ContentsDetailVO videoInfoVO) {
        this.mVideoInfoVO = videoInfoVO;
        requestRebind();
    }

    @Nullable
    public ContentsDetailVO getVideoInfoVO() {
        return mVideoInfoVO;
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
        // Only variable id 58 is recognised, and it goes to setTitle. A value that is not a String
        // makes the cast throw ClassCastException, while null passes through as a null title.
        if (58 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        // Returning true tells the caller that the id was handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
