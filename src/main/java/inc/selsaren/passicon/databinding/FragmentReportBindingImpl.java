/*
 * Concrete binding for fragment_report. The constructor walks the inflated tree once and drops
 * each view with a listed id into a numbered slot of a fourteen-slot array. It then casts the
 * slots into the parent's thirteen fields. The root LinearLayout sits in slot 0 and is kept in a
 * private field. The layout has no variables, so the dirty flag only toggles between one set bit
 * and zero, and executeBindings writes nothing to the views.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 13 in the order listed. Slot 0 is reserved for the root, so
        // the array below needs 14 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.reason_group, 2);
        sViewsWithIds.put(R.id.reason_illegal, 3);
        sViewsWithIds.put(R.id.reason_sexuality, 4);
        sViewsWithIds.put(R.id.reason_abuse, 5);
        sViewsWithIds.put(R.id.reason_privacy, 6);
        sViewsWithIds.put(R.id.reason_repeat_contents, 7);
        sViewsWithIds.put(R.id.reason_copyright, 8);
        sViewsWithIds.put(R.id.reason_user, 9);
        sViewsWithIds.put(R.id.reason_etc, 10);
        sViewsWithIds.put(R.id.reason_edittext, 11);
        sViewsWithIds.put(R.id.bt_go_terms, 12);
        sViewsWithIds.put(R.id.btn_report, 13);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of the matching id. For example, reasonAbuse is the third
        // parameter and R.id.reason_abuse maps to 5, so bindings[5] goes there. The eight
        // AppCompatRadioButton casts accept each other's slots without error, so a wrong index
        // here shows up only as the wrong button.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (Button) bindings[13]
            , (AppCompatRadioButton) bindings[5]
            , (AppCompatRadioButton) bindings[8]
            , (EditText) bindings[11]
            , (AppCompatRadioButton) bindings[10]
            , (RadioGroup) bindings[2]
            , (AppCompatRadioButton) bindings[3]
            , (AppCompatRadioButton) bindings[6]
            , (AppCompatRadioButton) bindings[7]
            , (AppCompatRadioButton) bindings[4]
            , (AppCompatRadioButton) bindings[9]
            , (ScrollView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings then just clears the
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change is ever
        // handled here.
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
