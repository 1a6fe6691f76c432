/*
 * Connects the views of the vote-access fragment layout to the typed fields of
 * FragmentVoteAccessBinding. A static table maps each view ID to a slot in the array that
 * mapBindings fills while walking the root view. The private constructor casts each slot to its
 * view type and hands it to the superclass. The layout has no variables or observed fields, so the
 * rebind cycle only manages one dirty flag: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it, each under this object's lock.
 */
package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import inc.selsaren.passicon.R;

public class FragmentVoteAccessBindingImpl extends FragmentVoteAccessBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves plain views by ID
     * alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource ID to its slot in the bindings array. Slot 0 is kept for the root
     * element, so numbering starts at 1 and runs to 41.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.layer_vote, 2);
        sViewsWithIds.put(R.id.layer_candidate, 3);
        sViewsWithIds.put(R.id.tv_candidate_name, 4);
        sViewsWithIds.put(R.id.tv_candidate_desc, 5);
        sViewsWithIds.put(R.id.layer_vote_count, 6);
        sViewsWithIds.put(R.id.vote_info, 7);
        sViewsWithIds.put(R.id.tx_limit_vote, 8);
        sViewsWithIds.put(R.id.tv_limit_count, 9);
        sViewsWithIds.put(R.id.tv_candidate_per_vote, 10);
        sViewsWithIds.put(R.id.layer_vote_seek, 11);
        sViewsWithIds.put(R.id.tx_vote_count_choice, 12);
        sViewsWithIds.put(R.id.iv_minus, 13);
        sViewsWithIds.put(R.id.iv_plus, 14);
        sViewsWithIds.put(R.id.later_indicator_stay, 15);
        sViewsWithIds.put(R.id.id_seekbar02, 16);
        sViewsWithIds.put(R.id.tv_max_vote_count, 17);
        sViewsWithIds.put(R.id.layer_jelly_none, 18);
        sViewsWithIds.put(R.id.tx_jelly_none, 19);
        sViewsWithIds.put(R.id.layer_jelly_use, 20);
        sViewsWithIds.put(R.id.tx_jelly_use, 21);
        sViewsWithIds.put(R.id.layer_heartjelly, 22);
        sViewsWithIds.put(R.id.iv_heartjelly, 23);
        sViewsWithIds.put(R.id.tx_heartjelly, 24);
        sViewsWithIds.put(R.id.tx_hold, 25);
        sViewsWithIds.put(R.id.tv_heartjelly, 26);
        sViewsWithIds.put(R.id.divider_v01, 27);
        sViewsWithIds.put(R.id.tx_use, 28);
        sViewsWithIds.put(R.id.tv_use_heartjelly, 29);
        sViewsWithIds.put(R.id.iv_starjelly, 30);
        sViewsWithIds.put(R.id.tx_starjelly, 31);
        sViewsWithIds.put(R.id.tx_hold02, 32);
        sViewsWithIds.put(R.id.tv_starjelly, 33);
        sViewsWithIds.put(R.id.divider_v02, 34);
        sViewsWithIds.put(R.id.tx_use02, 35);
        sViewsWithIds.put(R.id.tv_use_starjelly, 36);
        sViewsWithIds.put(R.id.layer_vote_acc, 37);
        sViewsWithIds.put(R.id.divider_h02, 38);
        sViewsWithIds.put(R.id.checkbox, 39);
        sViewsWithIds.put(R.id.result, 40);
        sViewsWithIds.put(R.id.tx_vote, 41);
    }

    /**
     * Walks the root view once through mapBindings and forwards the filled array to the private
     * constructor.
     */
    public FragmentVoteAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 42 is one more than the highest slot in sViewsWithIds, so every mapped index
        // from 0 to 41 has room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parameter order of the superclass constructor, not slot order. For
     * example, the checkbox in slot 39 comes first, and the root in slot 0 falls in the middle. A
     * local field count of 0 means no observable fields are tracked.
     */
    private FragmentVoteAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[39]
            , (View) bindings[38]
            , (View) bindings[27]
            , (View) bindings[34]
            , (IndicatorSeekBar) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[23]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[30]
            , (IndicatorStayLayout) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[37]
            , (CardView) bindings[6]
            , (ConstraintLayout) bindings[11]
            , (CardView) bindings[40]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[36]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[32]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (TextView) bindings[28]
            , (TextView) bindings[35]
            , (TextView) bindings[41]
            , (TextView) bindings[12]
            , (CardView) bindings[7]
            );
        // Clears the tag that marked the root element during mapping. setRootTag then links root
        // to this binding so it can be found again from the view.
        this.rootLayer.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable ID without storing the value, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no outside change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no view value depends on a variable and nothing is written
        // to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
