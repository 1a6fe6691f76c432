/*
 * Data binding for a question form layout. It maps the layout's views into a 16-slot array, passes
 * them typed to BaseQuestionFormBinding and binds an included toolbar view. It has no variables or
 * observable fields, so rebinding only resets the dirty flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiEditText;

public class QuestionFormBinding extends BaseQuestionFormBinding {
    /**
     * Maps view ids to array slots for mapBindings. Slots 0 and 1 are not listed here; the
     * constructor reads them as the root LinearLayout and the toolbar view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 during construction, to 1 by invalidateAll and to 0 by executeBindings; any
     * non-zero value means a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.nestedScrollView, 2);
        sparseIntArray.put(ResourceIds.ques_layout, 3);
        sparseIntArray.put(ResourceIds.question_content, 4);
        sparseIntArray.put(ResourceIds.thumbnail1, 5);
        sparseIntArray.put(ResourceIds.thumbnail1_del, 6);
        sparseIntArray.put(ResourceIds.thumbnail2, 7);
        sparseIntArray.put(ResourceIds.thumbnail2_del, 8);
        sparseIntArray.put(ResourceIds.thumbnail3, 9);
        sparseIntArray.put(ResourceIds.thumbnail3_del, 10);
        sparseIntArray.put(ResourceIds.thumbnail4, 11);
        sparseIntArray.put(ResourceIds.thumbnail4_del, 12);
        sparseIntArray.put(ResourceIds.thumbnail5, 13);
        sparseIntArray.put(ResourceIds.thumbnail5_del, 14);
        sparseIntArray.put(ResourceIds.btnRegister, 15);
    }

    public QuestionFormBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 16 is the slot count, one more than the highest index, 15, used in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private QuestionFormBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] objArrMapBindings) {
        // Each slot is cast to the view type the layout must provide. Slot 15 is the register
        // button, 2 the scroll view, 3 the layout and 4 the edit text. Slots 5 to 14 alternate
        // thumbnail and delete images. A view of another type throws ClassCastException.
        super(component, view, (AppCompatButton) objArrMapBindings[15], (NestedScrollView) objArrMapBindings[2], (LinearLayout) objArrMapBindings[3], (EmojiEditText) objArrMapBindings[4], (ImageView) objArrMapBindings[5], (ImageView) objArrMapBindings[6], (ImageView) objArrMapBindings[7], (ImageView) objArrMapBindings[8], (ImageView) objArrMapBindings[9], (ImageView) objArrMapBindings[10], (ImageView) objArrMapBindings[11], (ImageView) objArrMapBindings[12], (ImageView) objArrMapBindings[13], (ImageView) objArrMapBindings[14]);
        this.mDirtyFlags = -1L;
        View view2 = (View) objArrMapBindings[1];
        // The toolbar slot may be null, and then nothing is bound for it.
        if (view2 != null) {
            ToolbarBinding.bind(view2);
        }
        ((LinearLayout) objArrMapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
