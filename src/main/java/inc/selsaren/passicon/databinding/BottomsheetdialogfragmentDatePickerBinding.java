/*
 * Declares the typed binding of the date-picker bottom sheet. The static methods inflate or bind
 * the layout through ViewDataBinding and the data binding mapper, which returns the Impl subclass.
 * That subclass fills the five view fields and implements setIsNotOpen, which stores into
 * mIsNotOpen and schedules the pass that writes it to checkNotOpen; getIsNotOpen reads the same
 * field, so a listener can read the current value back.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/**
 * Typed references for bottomsheetdialogfragment_date_picker: close button, title, date picker, select button, the
 * "not open" check and the isNotOpen variable it is bound to both ways (the date is the "not open" value 00000000).
 * Written from DatePickerDialogFragment and CheckNotOpenListener.
 */
public abstract class BottomsheetdialogfragmentDatePickerBinding extends ViewDataBinding {
    @NonNull public final TextView btSelect;
    @NonNull public final CheckBox checkNotOpen;
    @NonNull public final DatePicker dpDate;
    @NonNull public final ImageButton ibClose;
    @NonNull public final TextView tvTitle;

    /**
     * Null until set; the Impl reads it with safeUnbox, so null shows the check as unchecked.
     */
    @Nullable protected Boolean mIsNotOpen;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0 because it observes no
     * fields.
     */
    protected BottomsheetdialogfragmentDatePickerBinding(Object bindingComponent, View root, int localFieldCount,
                                                         TextView btSelect, CheckBox checkNotOpen, DatePicker dpDate, ImageButton ibClose,
                                                         TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btSelect = btSelect;
        this.checkNotOpen = checkNotOpen;
        this.dpDate = dpDate;
        this.ibClose = ibClose;
        this.tvTitle = tvTitle;
    }

    /**
     * The check follows the new value on the next rebind pass, not at once.
     */
    public abstract void setIsNotOpen(@Nullable Boolean isNotOpen);

    @Nullable
    public Boolean getIsNotOpen() {
        return mIsNotOpen;
    }

    /**
     * Uses the default component; another component goes through the deprecated overload below.
     */
    @NonNull
    public static BottomsheetdialogfragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomsheetdialogfragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the mapper for this layout id builds the Impl.
        return (BottomsheetdialogfragmentDatePickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottomsheetdialogfragment_date_picker, root, attachToRoot, component);
    }

    public static BottomsheetdialogfragmentDatePickerBinding bind(@NonNull View view) {
        return (BottomsheetdialogfragmentDatePickerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.bottomsheetdialogfragment_date_picker);
    }
}
