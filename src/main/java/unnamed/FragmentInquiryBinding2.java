/*
 * Maps the inquiry form's seventeen views into the fields of its parent binding. These include
 * buttons, layouts, text editors, a spinner and thumbnail images paired with delete views. The
 * binding takes no variables and its bind step is empty, so callers drive every view directly.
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
import androidx.emoji2.widget.EmojiEditText;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.util.CustomSpinner;

/** Binding of fragment_inquiry: maps the layout's views by id into the fields FragmentInquiryBinding declares. */
public class FragmentInquiryBinding2 extends FragmentInquiryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 17 each map one view and slot 0 is left out, so mapBindings receives 18, one
        // more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRegister, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.ques_layout, 3);
        sViewsWithIds.put(R.id.question_category_select, 4);
        sViewsWithIds.put(R.id.question_content, 5);
        sViewsWithIds.put(R.id.question_title, 6);
        sViewsWithIds.put(R.id.spinner, 7);
        sViewsWithIds.put(R.id.thumbnail1, 8);
        sViewsWithIds.put(R.id.thumbnail1_del, 9);
        sViewsWithIds.put(R.id.thumbnail2, 10);
        sViewsWithIds.put(R.id.thumbnail2_del, 11);
        sViewsWithIds.put(R.id.thumbnail3, 12);
        sViewsWithIds.put(R.id.thumbnail3_del, 13);
        sViewsWithIds.put(R.id.thumbnail4, 14);
        sViewsWithIds.put(R.id.thumbnail4_del, 15);
        sViewsWithIds.put(R.id.thumbnail5, 16);
        sViewsWithIds.put(R.id.thumbnail5_del, 17);
    }

    public FragmentInquiryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentInquiryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must follow the slot table. Slots 5 and 6 are the content and title editors,
        // and slots 8 to 17 alternate between a thumbnail and its delete view; for example, slot
        // 12 is thumbnail3 and slot 13 is its delete view.
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (NestedScrollView) bindings[2],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (EmojiEditText) bindings[5],
                (EmojiEditText) bindings[6],
                (CustomSpinner) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (ImageView) bindings[15],
                (ImageView) bindings[16],
                (ImageView) bindings[17]);
        setRootTag(root);
        // A rebind is requested at construction, but executeBindings does nothing, so no view
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no state is ever marked pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false, because this layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

