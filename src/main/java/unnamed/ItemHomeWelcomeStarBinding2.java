/*
 * Binds the item_home_welcome_star layout and writes the star's name and nickname into two text
 * views. Both setters store the value in the base class's field and call invalidateAll.
 * invalidateAll raises a single boolean and schedules a rebind. executeBindings lowers the boolean
 * and rewrites both texts every time, whichever one changed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/**
 * Binding of item_home_welcome_star: maps the layout's views by id into the fields ItemHomeWelcomeStarBinding declares;
 * the star's name and nickname go to the layout's two text views (binding_1, binding_2).
 */
public class ItemHomeWelcomeStarBinding2 extends ItemHomeWelcomeStarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids use slots 3 and 4 because the tagged text views take slots 1 and 2, which is why
        // the array length is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.imageView, 4);
    }

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    /**
     * One flag stands for both variables, and it is read and written without a lock.
     */
    private boolean mDirty;

    public ItemHomeWelcomeStarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHomeWelcomeStarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go to the base constructor as the icon view and the image view. Slots 1
        // and 2 stay in this class for executeBindings.
        super(bindingComponent,
                root,
                (View) bindings[3],
                (ImageView) bindings[4]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 40 goes to setName and id 42 goes to setNickName. Any other id returns false, and a
        // value that is not a String fails the cast.
        if (40 == variableId) {
            setName((String) variable);
        } else if (42 == variableId) {
            setNickName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
        invalidateAll();
    }

    @Override
    public void setNickName(@Nullable String nickName) {
        this.mNickName = nickName;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the texts are written. A null name or nickname shows as empty
        // text.
        mDirty = false;
        mboundView1.setText(mName);
        mboundView2.setText(mNickName);
    }
}

