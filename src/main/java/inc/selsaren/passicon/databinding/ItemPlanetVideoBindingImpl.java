/*
 * Shows a name, a date and a like count on the item_planet_video card and records which of the
 * three changed in a dirty bit mask. Each setter stores its value, sets its bit, notifies
 * listeners of the property and requests a rebind. executeBindings takes and clears the mask under
 * the lock, then updates only the text views whose bit or the full refresh bit is set. setVariable
 * routes the ids 6, 38 and 40 to those setters.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import inc.selsaren.passicon.R;

/** Binding of item_planet_video: maps the layout's views by id into the fields ItemPlanetVideoBinding declares and shows its name, date and like count. */
public class ItemPlanetVideoBindingImpl extends ItemPlanetVideoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.dateView, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.nameView, 4);
    }

    public ItemPlanetVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 5 is the like count (tag binding_5), shown only through the binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemPlanetVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CardView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4]);
        this.mboundView5 = (TextView) bindings[5];
        // The tag served only to locate the view during mapBindings, so it is cleared once the
        // field holds the view.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    private final TextView mboundView5;

    /** Flags: 0x1 date, 0x2 likeCount, 0x4 name, 0x8 full refresh. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x8 alone selects all three texts,
            // since 0x9, 0xa and 0xc each contain it. This also overwrites the all-ones starting
            // value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Setting the bit under the lock keeps it from being lost if executeBindings clears the mask
     * at the same moment.
     */
    private void dirty(long flag, int variableId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (6 == variableId) {
            setDate((String) variable);
        } else if (38 == variableId) {
            setLikeCount((String) variable);
        } else if (40 == variableId) {
            setName((String) variable);
        } else {
            // Any other id is refused, so the caller can tell that this binding has no such
            // variable.
            return false;
        }
        return true;
    }

    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
        dirty(0x1L, 6);
    }

    @Override
    public void setLikeCount(@Nullable String likeCount) {
        this.mLikeCount = likeCount;
        dirty(0x2L, 38);
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        dirty(0x4L, 40);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setName alone the mask is 0x4. Then 0x4 & 0x9 and 0x4 & 0xa are 0, but
        // 0x4 & 0xc is 4, so only nameView is written.
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.dateView, mDate);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, mLikeCount);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, mName);
        }
    }
}

