/*
 * Data binding for a card showing a title and a subtitle: setters store the value, mark a dirty
 * bit and request a rebind, and executeBindings later copies only the changed values into the two
 * text views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import inc.selsaren.passicon.databinding.ItemHomeSimpleuiVoteBinding;

public class RankCardBinding extends ItemHomeSimpleuiVoteBinding {
    /**
     * Bit 1 marks a pending subtitle, bit 2 a pending title and bit 4 a full refresh.
     */
    public long mDirtyFlags;
    public final TextView titleView;

    public RankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills three slots: slot 0 is the card, slot 2 the rank label passed to the
        // superclass, and slot 1 the title view kept here.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[2]);
        mDirtyFlags = -1;
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.rankLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setter racing with this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subTitle = this.mSubTitle;
        String title = this.mTitle;
        // Mask 6 covers the title and full-refresh bits: after only setTitle the flags are 2, so
        // the title is written and 2 & 5 skips the label.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.rankLabel, subTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // Ids 55 and 58 match those the setters pass to notifyPropertyChanged; any other id
        // returns false, and a non-String value throws ClassCastException.
        if (55 == variableId) {
            setSubTitle((String) variableValue);
            return true;
        } else if (58 != variableId) {
            return false;
        } else {
            setTitle((String) variableValue);
            return true;
        }
    }

    @Override
    public void setSubTitle(@Nullable String subTitle) {
        this.mSubTitle = subTitle;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
