package inc.selsaren.passicon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import inc.selsaren.passicon.R;

/** Binding of item_planet_video: maps the layout's views by id into the fields ItemPlanetVideoBinding declares. */
public class ItemPlanetVideoBindingImpl extends ItemPlanetVideoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.dateView, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.nameView, 4);
    }

    public ItemPlanetVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemPlanetVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CardView) bindings[1],
                (TextView) bindings[2],
                (ImageView) bindings[3],
                (TextView) bindings[4]);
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
        if (6 == variableId) {
            setDate((String) variable);
        } else if (38 == variableId) {
            setLikeCount((String) variable);
        } else if (40 == variableId) {
            setName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDate(@Nullable String date) {
        this.mDate = date;
        requestRebind();
    }

    @Override
    public void setLikeCount(@Nullable String likeCount) {
        this.mLikeCount = likeCount;
        requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.mName = name;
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

