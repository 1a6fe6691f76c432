package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of item_welcome_star: maps the layout's views by id into the fields ItemWelcomeStarBinding declares. */
public class ItemWelcomeStarBinding2 extends ItemWelcomeStarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
    }

    public ItemWelcomeStarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemWelcomeStarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ImageView) bindings[1]);
        setRootTag(root);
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
        if (26 == variableId) {
            setIsMyStar((Boolean) variable);
        } else if (42 == variableId) {
            setNickName((String) variable);
        } else if (12 == variableId) {
            setGroupName((String) variable);
        } else if (53 == variableId) {
            setStarName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsMyStar(@Nullable Boolean isMyStar) {
        this.mIsMyStar = isMyStar;
        requestRebind();
    }

    @Override
    public void setNickName(@Nullable String nickName) {
        this.mNickName = nickName;
        requestRebind();
    }

    @Override
    public void setGroupName(@Nullable String groupName) {
        this.mGroupName = groupName;
        requestRebind();
    }

    @Override
    public void setStarName(@Nullable String starName) {
        this.mStarName = starName;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

