/*
 * Binds the introduction layout: the indicator row, the ViewPager of intro pages, the bottom bar
 * with its next and skip buttons, and six page indicator views. Each view is located once by id
 * through mapBindings and cast into the fields of the parent binding. The layout declares no
 * variables, so the rebinding hooks do nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import inc.selsaren.passicon.R;

/** Binding of activity_introduce: maps the layout's views by id into the fields IntroduceBinding declares. */
public class ActivityIntroduceBinding extends IntroduceBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.intro_pager, 2);
        sViewsWithIds.put(R.id.introduce_bottom, 3);
        sViewsWithIds.put(R.id.introduce_nextbtn, 4);
        sViewsWithIds.put(R.id.introduce_skipbtn, 5);
        // The six page indicators take consecutive slots 6 to 11 and are kept as plain Views.
        sViewsWithIds.put(R.id.page_indicator_1, 6);
        sViewsWithIds.put(R.id.page_indicator_2, 7);
        sViewsWithIds.put(R.id.page_indicator_3, 8);
        sViewsWithIds.put(R.id.page_indicator_4, 9);
        sViewsWithIds.put(R.id.page_indicator_5, 10);
        sViewsWithIds.put(R.id.page_indicator_6, 11);
    }

    public ActivityIntroduceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slots 1 to 11 receive the views mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityIntroduceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers, so adding or reordering an id in sViewsWithIds must
        // be matched here.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (ViewPager) bindings[2],
                (LinearLayout) bindings[3],
                (AppCompatButton) bindings[4],
                (AppCompatButton) bindings[5],
                (View) bindings[6],
                (View) bindings[7],
                (View) bindings[8],
                (View) bindings[9],
                (View) bindings[10],
                (View) bindings[11]);
        setRootTag(root);
        // Requests a rebind. executeBindings has nothing to apply.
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
        // Returns false for every id, because the layout declares no variables.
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

