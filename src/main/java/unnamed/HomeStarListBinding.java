/*
 * Generated data binding for a star list layout that maps the inflated views, records changed
 * inputs as bits in mDirtyFlags, and on executeBindings pushes select mode, titles and an error
 * message into those views. Each setter stores its value, sets its bit under the object lock,
 * notifies observers and requests a rebind; executeBindings takes and clears the mask, then
 * updates only views whose inputs are marked. The included empty-state binding shares the
 * lifecycle owner, invalidation and pending checks, and runs at the end of every pass.
 */
package unnamed;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

public class HomeStarListBinding extends MyStarEmptyBinding {
    /**
     * The one included layout sits under root slot 0 and lands in slot 5 of the eight-slot
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions: the divider goes to slot 6 and the recycler view to slot
     * 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 included binding, 2 select mode, 4 error message, 16 select title, 32 recommended
     * title, 64 everything; higher bits are added only inside executeBindings.
     */
    public long mDirtyFlags;
    public final TextView mboundView1;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(8);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_home_my_star_info_empty"}, new int[]{5}, new int[]{LayoutResources2.view_home_my_star_info_empty});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds.divider, 6);
        sparseIntArray.put(ResourceIds.recyclerView, 7);
    }

    public HomeStarListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeStarListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order: 0 root, 1 background, 2 second label, 3 refresh or cancel button, 4 error
        // text, 5 included binding, 6 divider, 7 recycler view.
        super(component, view, (ImageButton) bindings[3], (View) bindings[6], (MyStarInfoEmptyBinding) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[2], (View) bindings[1]);
        this.mDirtyFlags = -1;
        this.btnRefreshAndCancel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView1 = textView;
        textView.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.myStarInfoEmpty);
        this.secondLabel.setTag(null);
        this.starListBackground.setTag(null);
        setRootTag(view);
        // Replaces the -1 start value with bit 64, which every mask in executeBindings includes,
        // so the first pass updates all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.myStarInfoEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own mask is
        // clear.
        return this.myStarInfoEmpty.hasPendingBindings();
    }

    private boolean onChangeMyStarInfoEmpty(MyStarInfoEmptyBinding viewDataBinding, int fieldId) {
        // Only field id 0 of the included binding marks bit 1; any other id is reported as
        // unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps generated variable ids to their setters; an unknown id returns false so the caller
        // knows it was not consumed.
        if (30 == variableId) {
            setIsSelectMode((Boolean) variable);
            return true;
        } else if (9 == variableId) {
            setErrorMessage((String) variable);
            return true;
        } else if (61 == variableId) {
            setViewModel((HomeViewModel) variable);
            return true;
        } else if (51 == variableId) {
            setSelectStarTitle((String) variable);
            return true;
        } else if (49 != variableId) {
            return false;
        } else {
            setRecommendedTitle((String) variable);
            return true;
        }
    }

    @Override
    public void setIsSelectMode(@Nullable Boolean isSelectMode) {
        this.isSelectMode = isSelectMode;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // Stored only, with no dirty bit, notification or rebind; executeBindings reads no
        // view-model value.
        this.viewModel = viewModel;
    }

    @Override
    public void setSelectStarTitle(@Nullable String selectStarTitle) {
        this.selectStarTitle = selectStarTitle;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setRecommendedTitle(@Nullable String recommendedTitle) {
        this.recommendedTitle = recommendedTitle;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.myStarInfoEmpty.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeMyStarInfoEmpty((MyStarInfoEmptyBinding) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a setter running during this pass marks
            // bits for the next pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        Boolean isSelectMode = this.isSelectMode;
        String errorMessage = this.errorMessage;
        String txt = this.selectStarTitle;
        String recommendedTitle = this.recommendedTitle;
        int icon = 0;
        boolean safeUnbox;
        int textColor;
        int bgColor;
        // 114 covers bits 2, 16, 32 and 64: select mode, either title, or everything.
        if ((114 & dirtyFlags) != 0) {
            safeUnbox = ViewDataBinding.safeUnbox(isSelectMode);
            // Extra flag bits record which branch of each conditional expression applies
            if ((66 & dirtyFlags) != 0) {
                // Select mode true adds 4096, which later picks the close icon; false adds 2048,
                // which picks the gray refresh icon.
                dirtyFlags |= safeUnbox ? 20736L : 10368L;
            }
            if ((114 & dirtyFlags) != 0) {
                dirtyFlags |= safeUnbox ? 1024L : 512L;
            }
            if ((66 & dirtyFlags) != 0) {
                textColor = Color.parseColor(safeUnbox ? "#501B97" : "#4D4D4D");
                bgColor = safeUnbox ? Color.parseColor("#F5F3FF") : 0;
            } else {
                textColor = 0;
                bgColor = 0;
            }
        } else {
            safeUnbox = false;
            textColor = 0;
            bgColor = 0;
        }
        int shouldDisplayCancel = (4096 & dirtyFlags) != 0 ? DrawableResources.ic_close : 0;
        int shouldDisplayBack = (2048 & dirtyFlags) != 0 ? DrawableResources.ic_refresh_gray : 0;
        // With only bit 16 dirty and select mode false, the label is rewritten with the
        // recommended title, not the changed select title.
        if ((114 & dirtyFlags) != 0) {
            if (!safeUnbox) {
                txt = recommendedTitle;
            }
        } else {
            txt = null;
        }
        if ((66 & dirtyFlags) != 0) {
            icon = safeUnbox ? shouldDisplayCancel : shouldDisplayBack;
        }
        if ((66 & dirtyFlags) != 0) {
            // Icon, label color and background change only when select mode or everything is dirty
            // (mask 66); outside select mode the background color is 0.
            BindingAdapters.setImageDrawableRes(this.btnRefreshAndCancel, icon);
            this.secondLabel.setTextColor(textColor);
            ViewBindingAdapter.setBackground(this.starListBackground, Converters.convertColorToDrawable(bgColor));
        }
        if ((68 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, errorMessage);
        }
        if ((dirtyFlags & 114) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, txt);
        }
        // Runs the included binding's pending work on every pass, whatever this mask holds.
        ViewDataBinding.executeBindingsOn(this.myStarInfoEmpty);
    }
}
