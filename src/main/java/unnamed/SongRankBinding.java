/*
 * Binds a song-rank row layout. The constructor maps the inflated view tree into a seven-slot
 * array using the static id table, passes six child views to the superclass and keeps slot 0 as
 * the root layout. A single dirty bit is set by invalidateAll and cleared under the lock in
 * executeBindings, so the root's corner radius is applied once per rebind; setVariable stores
 * nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class SongRankBinding extends SongRankBindingBase  {

    // Maps each bound view id to its slot in the bindings array.
    public static final SparseIntArray viewIdIndexes;

    public final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a binding is pending before the first executeBindings;
     * invalidateAll narrows it to bit 0x1, the only bit read.
     */
    public long dirtyFlags = -1L;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public SongRankBinding(@Nullable DataBindingComponent component,
                           @NonNull View view) {
        // Seven slots: the root at index 0 plus the six ids registered in the static block at
        // indexes 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndexes));
    }

    private SongRankBinding(@Nullable DataBindingComponent component,
                            @NonNull View view, Object[] bindings) {
        super(component, view, (Guideline) bindings[1], (ImageView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag = 0;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll that arrives after this
            // point sets the flag again and causes another pass.
            dirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlag & (0x1L)) != 0) {
            // Applies a fixed 5 dp corner radius, which runs only when bit 0x1 was set by
            // invalidateAll.
            BindingAdapters.setCornerRadiusDp(this.rootLayout, (float) 5.000000);
        }
    }

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.guideRank, 1);
        viewIdIndexes.put(R.id.rankNumber, 2);
        viewIdIndexes.put(R.id.rankChangedState, 3);
        viewIdIndexes.put(R.id.imageView, 4);
        viewIdIndexes.put(R.id.songTitle, 5);
        viewIdIndexes.put(R.id.singerName, 6);
    }


}
