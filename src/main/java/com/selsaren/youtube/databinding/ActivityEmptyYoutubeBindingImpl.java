/*
 * Concrete binding for the layout: it picks out the root ConstraintLayout and the player view,
 * then tracks pending work in a dirty-flag word. The constructor calls invalidateAll, which sets
 * the flag and requests a rebind, and executeBindings later clears it. With no variables and no
 * observed fields, clearing the flag is the only work a rebind does.
 */
package com.selsaren.youtube.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsaren.youtube.R;
import com.selsaren.youtube.YouTubePlayerView;

public class ActivityEmptyYoutubeBindingImpl extends ActivityEmptyYoutubeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The player view takes index 1 in the array that mapBindings returns, and the root takes
        // index 0, which is why the size passed below is 2.
        sViewsWithIds.put(com.selsaren.youtube.R.id.youtube_fragment, 1);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public ActivityEmptyYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityEmptyYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selsaren.youtube.YouTubePlayerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag and then calling setRootTag stores this binding on the root view, so
        // the binding can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so hasPendingBindings sees
        // either the set value or the cleared one.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
