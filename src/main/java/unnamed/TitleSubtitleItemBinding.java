/*
 * Data binding for an item layout with an icon, title, subtitle, a new-badge text and an info
 * button. Each setter stores its value, sets one bit in mDirtyFlags, notifies its property id and
 * requests a rebind. executeBindings later snapshots and clears the bits and pushes only the
 * changed values into the views. Bit 0x40 means everything is stale: invalidateAll sets it and
 * every check includes it, so a full pass updates all views and also applies the fixed corner
 * radii.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TitleSubtitleItemBinding extends ItemStoreFreeBinding
{
    /**
     * Maps the titleLayout view id to binding slot 6, so mapBindings finds that view by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout layout;
    public final ImageView iconView;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        TitleSubtitleItemBinding.sViewsWithIds.put(ResourceIds.titleLayout, 6);
    }
    
    public TitleSubtitleItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings fills seven slots; slot 0 is the root layout and slot 1 is the icon view,
        // and the rest go to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, TitleSubtitleItemBinding.sViewsWithIds));
    }

    private TitleSubtitleItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (ImageView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (ConstraintLayout)bindings[6]);
        // The field starts as all ones, but invalidateAll at the end replaces it with just 0x40.
        this.mDirtyFlags = -1L;
        this.btnInfo.setTag((Object)null);
        (this.layout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        (this.iconView = (ImageView)bindings[1]).setTag((Object)null);
        this.newTextView.setTag((Object)null);
        this.subtitle.setTag((Object)null);
        this.title.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Reading and clearing under the lock means that a setter running during this pass marks a
        // bit the next pass will see, rather than having the change lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int infoTag = this.mInfoTag;
        final Drawable icon = this.mIcon;
        final String title = this.mTitle;
        final Boolean isNew = this.mIsNew;
        final View.OnClickListener onClickInfo = this.mOnClickInfo;
        final String subtitle = this.mSubtitle;
        final long isNewDirty = mDirtyFlags & 0x48L;
        final long subtitleDirty = mDirtyFlags & 0x60L;
        // The info button is shown only when a click listener is set; this value is used only when
        // bit 0x10 or bit 0x40 is set.
        final boolean infoVisible = (mDirtyFlags & 0x50L) != 0x0L && onClickInfo != null;
        // Example: after setOnClickInfo(null) the flags are 0x10, so this block runs and hides the
        // button, while 0x10 & 0x44 is 0 and the title is left alone.
        if ((mDirtyFlags & 0x50L) != 0x0L) {
            this.btnInfo.setOnClickListener(onClickInfo);
            BindingAdapters.bindIsVisible(this.btnInfo, infoVisible);
        }
        if ((mDirtyFlags & 0x41L) != 0x0L) {
            this.btnInfo.setTag((Object)infoTag);
        }
        // The corner radii are fixed, so they are applied only on a full rebind.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            BindingAdapters.setCornerRadiusDp(this.layout, 12.0f);
            BindingAdapters.setCornerRadiusDp(this.newTextView, 4.0f);
        }
        if ((mDirtyFlags & 0x42L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if (isNewDirty != 0L) {
            BindingAdapters.bindIsVisible(this.newTextView, isNew);
        }
        if (subtitleDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, subtitle);
        }
        if ((mDirtyFlags & 0x44L) != 0x0L) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit alone.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
    
    @Override
    public void setIcon(@Nullable final Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public void setInfoTag(final int infoTag) {
        this.mInfoTag = infoTag;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public void setIsNew(@Nullable final Boolean isNew) {
        this.mIsNew = isNew;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    public void setOnClickInfo(@Nullable final View.OnClickListener onClickInfo) {
        this.mOnClickInfo = onClickInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }
    
    @Override
    public void setSubtitle(@Nullable final String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    @Override
    public void setTitle(@Nullable final String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }
    
    /**
     * Routes a property id to its setter and returns false for ids this binding does not own; id
     * 15 unboxes, so a null value throws NullPointerException.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (15 == n) {
            this.setInfoTag((int)o);
            return true;
        }
        if (13 == n) {
            this.setIcon((Drawable)o);
            return true;
        }
        if (58 == n) {
            this.setTitle((String)o);
            return true;
        }
        if (28 == n) {
            this.setIsNew((Boolean)o);
            return true;
        }
        if (44 == n) {
            this.setOnClickInfo((View.OnClickListener)o);
            return true;
        }
        if (56 == n) {
            this.setSubtitle((String)o);
            return true;
        }
        return false;
    }
}
