/*
 * Binds the inquiry reply layout: a register button, a scroll view, the question layout, an
 * emoji-capable text field and five thumbnail images, each with its delete view. Every view is
 * found once through mapBindings and cast into the fields of the parent binding. The layout has no
 * variables, so nothing is rebound after construction.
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

/** Binding of activity_inquiry_reply: maps the layout's views by id into the fields ActivityInquiryReplyBinding declares. */
public class ActivityInquiryReplyBindingImpl extends ActivityInquiryReplyBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRegister, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        // The five thumbnails take slots 5 to 14 in pairs. Each image is followed by its delete
        // view at the next index.
        sViewsWithIds.put(R.id.ques_layout, 3);
        sViewsWithIds.put(R.id.question_content, 4);
        sViewsWithIds.put(R.id.thumbnail1, 5);
        sViewsWithIds.put(R.id.thumbnail1_del, 6);
        sViewsWithIds.put(R.id.thumbnail2, 7);
        sViewsWithIds.put(R.id.thumbnail2_del, 8);
        sViewsWithIds.put(R.id.thumbnail3, 9);
        sViewsWithIds.put(R.id.thumbnail3_del, 10);
        sViewsWithIds.put(R.id.thumbnail4, 11);
        sViewsWithIds.put(R.id.thumbnail4_del, 12);
        sViewsWithIds.put(R.id.thumbnail5, 13);
        sViewsWithIds.put(R.id.thumbnail5_del, 14);
    }

    public ActivityInquiryReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slots 1 to 14 receive the views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityInquiryReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers. If a view's type changes in the layout, the matching
        // cast here must change too, or the cast fails at run time.
        super(bindingComponent,
                root,
                (AppCompatButton) bindings[1],
                (NestedScrollView) bindings[2],
                (LinearLayout) bindings[3],
                (EmojiEditText) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (ImageView) bindings[12],
                (ImageView) bindings[13],
                (ImageView) bindings[14]);
        setRootTag(root);
        // Requests a rebind. executeBindings is empty, so the request does no work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: any id is refused with false.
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

