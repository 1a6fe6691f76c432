/*
 * Data-binding class for a dialog layout with a message, a sub text and two buttons. Each setter
 * stores its value, sets one dirty bit, notifies its property id and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * bits are set. invalidateAll sets only the initial-bind bit 16, which is part of every view's
 * mask, so the first pass refreshes every view and also applies the root corner radius.
 * setVariable routes the numeric variable ids to the four setters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmDialogBinding2 extends DialogMessageBinding {
    // dirty bits: 1 positive button, 2 sub text, 4 negative button, 8 text, 16 initial bind
    public long dirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ConfirmDialogBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings gathers the layout's 5 bound views into an array by binding index. The
        // private constructor below reads them by position: index 0 is the root layout, and 1 to 4
        // go to the parent constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ConfirmDialogBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatButton) bindings[3], (AppCompatButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor narrows it to
        // bit 16.
        this.dirtyFlags = -1L;
        // The views are already mapped, so each bound view's tag is reset to null.
        this.btnNegative.setTag(null);
        this.btnPositive.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.subTextView.setTag(null);
        this.textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean subTextVisible;
        long flags;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets a fresh bit and requests another pass, so its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String positiveText = this.mPositiveButton;
        CharSequence subTextValue = this.mSubText;
        String negativeText = this.mNegativeButton;
        CharSequence textValue = this.mText;
        // Each mask pairs one field's bit with the initial-bind bit 16: 17 positive button, 18 sub
        // text, 20 negative button, 24 text. After setSubText alone, flags is 2, so only
        // subTextDirty is nonzero.
        long positiveDirty = flags & 17;
        long subTextDirty = flags & 18;
        boolean visible = true;
        boolean textVisible = false;
        // A view is visible only when its value is non-null, so an empty string still shows. The
        // dirty test only keeps the flag false on passes that do not touch the view.
        if (subTextDirty == 0 || subTextValue == null) {
            subTextVisible = false;
        } else {
            subTextVisible = true;
        }
        long negativeDirty = flags & 20;
        boolean negativeVisible = (negativeDirty == 0 || negativeText == null) ? false : visible;
        long textDirty = flags & 24;
        if (textDirty != 0 && textValue != null) {
            textVisible = true;
        }
        if (negativeDirty != 0) {
            TextViewBindingAdapter.setText(this.btnNegative, negativeText);
            BindingAdapters.bindIsVisible(this.btnNegative, negativeVisible);
        }
        // The positive button has no visibility binding; only its text is set.
        if (positiveDirty != 0) {
            TextViewBindingAdapter.setText(this.btnPositive, positiveText);
        }
        // The corner radius is applied only when bit 16 is set, and only invalidateAll sets that
        // bit.
        if ((flags & 16) != 0) {
            BindingAdapters.setCornerRadiusDp(this.rootLayout, 10.0f);
        }
        if (subTextDirty != 0) {
            TextViewBindingAdapter.setText(this.subTextView, subTextValue);
            BindingAdapters.bindIsVisible(this.subTextView, subTextVisible);
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, textValue);
            BindingAdapters.bindIsVisible(this.textView, textVisible);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 16 on its own.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: values reach this binding only through the setters, never through
        // field-change events.
        return false;
    }

    @Override // unnamed.DialogMessageBinding
    public void setNegativeButton(@Nullable String negativeButton) {
        this.mNegativeButton = negativeButton;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // 41 is the same id that setVariable routes to this setter; the other setters pair ids 48,
        // 54 and 57 the same way.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override // unnamed.DialogMessageBinding
    public void setPositiveButton(@Nullable String positiveButton) {
        this.mPositiveButton = positiveButton;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override // unnamed.DialogMessageBinding
    public void setSubText(@Nullable CharSequence subText) {
        this.mSubText = subText;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override // unnamed.DialogMessageBinding
    public void setText(@Nullable CharSequence text) {
        this.mText = text;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any id other than 41, 48, 54 or 57 returns false, telling the caller the variable is not
        // in this layout. A value of the wrong type throws ClassCastException at the cast.
        if (48 == variableId) {
            setPositiveButton((String) value);
            return true;
        }
        if (54 == variableId) {
            setSubText((CharSequence) value);
            return true;
        }
        if (41 == variableId) {
            setNegativeButton((String) value);
            return true;
        }
        if (57 != variableId) {
            return false;
        }
        setText((CharSequence) value);
        return true;
    }
}
