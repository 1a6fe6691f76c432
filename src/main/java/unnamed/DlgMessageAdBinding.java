/*
 * Declares the views and text values of the dlg_message_ad layout and leaves the three setters to
 * a concrete subclass. The views are fixed at construction, and the getters only read back the
 * protected fields that subclass code can assign. The static bind methods find the binding for an
 * existing view through DataBindingUtil's default component.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

/** Base of the ConfirmDialogBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class DlgMessageAdBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnNegative;

    @NonNull
    public final AppCompatButton btnPositive;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView textView;

    /**
     * Starts null; getNegativeButton returns whatever a subclass has stored here.
     */
    @Nullable
    protected String negativeText;

    @Nullable
    protected String positiveText;

    @Nullable
    protected CharSequence text;

    protected DlgMessageAdBinding(DataBindingComponent bindingComponent, View root, AppCompatButton btnNegative, AppCompatButton btnPositive, FrameLayout container, TextView textView) {
        // No observable local fields; the text values are plain fields.
        super(bindingComponent, root, 0);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.container = container;
        this.textView = textView;
    }

    public abstract void setNegativeButton(@Nullable String negativeText);

    @Nullable
    public String getNegativeButton() {
        return negativeText;
    }

    public abstract void setPositiveButton(@Nullable String positiveText);

    @Nullable
    public String getPositiveButton() {
        return positiveText;
    }

    /**
     * Unlike the two button texts, text has no getter here.
     */
    public abstract void setText(@Nullable CharSequence text);

    /** The view must come from dlg_message_ad, because the result is cast to this binding type. */
    public static DlgMessageAdBinding bind(@NonNull View root) {
        // Uses the default component set on DataBindingUtil, which is null when none was set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgMessageAdBinding bind(@NonNull View root, @Nullable Object component) {
        return (DlgMessageAdBinding)ViewDataBinding.bind(component, root, R.layout.dlg_message_ad);
    }
}
