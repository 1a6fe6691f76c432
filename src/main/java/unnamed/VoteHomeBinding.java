/*
 * Binds the vote home layout to a HomeViewModel and an isEmptyVoteList flag. The constructor maps
 * 15 views and eight included child bindings, then calls invalidateAll. Setters and onFieldChange
 * only set dirty bits and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads the two LiveData values again, updates only the views whose bits are set,
 * and then runs each child binding. hasPendingBindings, invalidateAll and setLifecycleOwner pass
 * through to the same eight children.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import inc.selsaren.passicon.models.api.GetStarInfoRes;
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo;
import inc.selsaren.passicon.util.BannerLayout;
import inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding;
import inc.selsaren.passicon.ui.main.fragment.home.HomeViewModel;

public class VoteHomeBinding extends VoteHomeBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit set of pending changes: 1 to 512 come from onFieldChange indices 0 to 9, 1024 from
     * setIsEmptyVoteList, 2048 from setViewModel and 4096 from invalidateAll; it is read and
     * written under the lock on this.
     */
    public long mDirtyFlags;
    @NonNull
    public final android.widget.TextView mboundView2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1,
            new String[]{"view_home_my_star_info", "view_home_my_star_info_empty"},
            new int[]{7, 8},
            new int[]{LayoutResources2.view_home_my_star_info, LayoutResources2.view_home_my_star_info_empty}
        );
        sIncludes.setIncludes(
            4,
            new String[]{"view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button"},
            new int[]{9, 10, 11, 12, 13, 14},
            new int[]{LayoutResources2.view_home_simpleui_button, LayoutResources2.view_home_simpleui_button, LayoutResources2.view_home_simpleui_button, LayoutResources2.view_home_simpleui_button, LayoutResources2.view_home_simpleui_button, LayoutResources2.view_home_simpleui_button}
        );
    }

    public VoteHomeBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an array of 15 views and child bindings by slot index, and the private
        // constructor casts each slot.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(
            dataBindingComponent,
            root,
            15,
            sIncludes,
            null
        ));
    }

    private VoteHomeBinding(DataBindingComponent dataBindingComponent, View root, Object[] styleables) {
        // Each cast must match what mapBindings put in that slot: 0 ScrollView, 1 LinearLayout, 2
        // and 5 TextView, 3 RecyclerView, 4 GridLayout, 6 BannerLayout, 7 and 8 star-info
        // bindings, 9 to 14 button bindings.
        super(dataBindingComponent, root,
            (BannerLayout) styleables[6],
            (ViewHomeSimpleuiButtonBinding) styleables[12],
            (ViewHomeSimpleuiButtonBinding) styleables[11],
            (ViewHomeSimpleuiButtonBinding) styleables[10],
            (ViewHomeSimpleuiButtonBinding) styleables[9],
            (TextView) styleables[5],
            (ViewHomeSimpleuiButtonBinding) styleables[14],
            (ViewHomeSimpleuiButtonBinding) styleables[13],
            (GridLayout) styleables[4],
            (MyStarInfoGroupBinding) styleables[7],
            (MyStarInfoEmptyBinding) styleables[8],
            (RecyclerView) styleables[3]);
        // All bits are set for the rest of construction; invalidateAll at the end replaces this
        // with 4096.
        mDirtyFlags = -1L;

        // The views' tags are cleared after lookup, and setContainedBinding makes this binding the
        // container of each child binding.
        bannerLayout.setTag(null);
        setContainedBinding(btnAudienceTicket);
        setContainedBinding(btnChaingJelly);
        setContainedBinding(btnGoTheShow);
        setContainedBinding(btnGoTrotShow);
        btnHowToUse.setTag(null);
        setContainedBinding(btnInquiry);
        setContainedBinding(btnVisitShoppingMall);
        buttonGridLayout.setTag(null);
        ((ScrollView) styleables[0]).setTag(null);
        ((LinearLayout) styleables[1]).setTag(null);
        mboundView2 = (TextView) styleables[2];
        mboundView2.setTag(null);
        setContainedBinding(myStarInfo);
        setContainedBinding(myStarInfoEmpty);
        voteListView.setTag(null);

        // setRootTag lets the root view lead back to this binding, and invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending if any bit is set here or any of the eight children still has work;
            // the children are checked outside the lock.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (myStarInfo.hasPendingBindings()) {
            return true;
        }
        if (myStarInfoEmpty.hasPendingBindings()) {
            return true;
        }
        if (btnGoTrotShow.hasPendingBindings()) {
            return true;
        }
        if (btnGoTheShow.hasPendingBindings()) {
            return true;
        }
        if (btnChaingJelly.hasPendingBindings()) {
            return true;
        }
        if (btnAudienceTicket.hasPendingBindings()) {
            return true;
        }
        if (btnVisitShoppingMall.hasPendingBindings()) {
            return true;
        }
        if (btnInquiry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4096 instead of OR-ing it in is enough, because every mask tested in
            // executeBindings contains 4096, so the next pass recomputes every section, including
            // the fixed button content.
            mDirtyFlags = 4096L;
        }
        myStarInfo.invalidateAll();
        myStarInfoEmpty.invalidateAll();
        btnGoTrotShow.invalidateAll();
        btnGoTheShow.invalidateAll();
        btnChaingJelly.invalidateAll();
        btnAudienceTicket.invalidateAll();
        btnVisitShoppingMall.invalidateAll();
        btnInquiry.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // 22 and 61 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not handled, and a value of the wrong type
        // fails the cast.
        if (22 == variableId) {
            setIsEmptyVoteList((Boolean) value);
        } else if (61 == variableId) {
            setViewModel((HomeViewModel) value);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setIsEmptyVoteList(@Nullable java.lang.Boolean isEmptyVoteList) {
        // The field is written before the bit is set so the next executeBindings reads the new
        // value; 1024 is part of mask 7424, which controls the vote list visibility.
        mIsEmptyVoteList = isEmptyVoteList;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        // 2048 is in every LiveData mask, so a new view model makes executeBindings fetch and
        // register both of its LiveData again.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Each child gets the same owner, so the LiveData it observes follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(owner);
        myStarInfo.setLifecycleOwner(owner);
        myStarInfoEmpty.setLifecycleOwner(owner);
        btnGoTrotShow.setLifecycleOwner(owner);
        btnGoTheShow.setLifecycleOwner(owner);
        btnChaingJelly.setLifecycleOwner(owner);
        btnAudienceTicket.setLifecycleOwner(owner);
        btnVisitShoppingMall.setLifecycleOwner(owner);
        btnInquiry.setLifecycleOwner(owner);
    }

    // Each observed child binding or LiveData sets its own dirty bit when it changes.
    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Index 5 is the star-info LiveData and index 8 the hasMyStar LiveData registered in
        // executeBindings; only fieldId 0 sets a bit, and other ids return false.
        switch (index) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 256L;
                    }
                    return true;
                }
                return false;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 512L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        java.lang.Boolean isEmptyVoteList = mIsEmptyVoteList;
        HomeViewModel viewModel = mViewModel;
        Boolean hasMyStar = null;
        boolean hasMyStarBool = false;
        boolean booleanValue = false;
        boolean emptyStateVisible = false;
        HomeStarInfoVo res = null;
        GetStarInfoRes getStarInfoRes = null;

        // 7456 is the union of the two sections below: 6176 (4096, 2048, 32) for the star info and
        // 7424 (4096, 2048, 1024, 256) for hasMyStar and the list flag.
        if ((7456L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 6176L) != 0L) {
                LiveData getStarInfo = null;
                if (viewModel != null) {
                    getStarInfo = viewModel.getStarInfo();
                }
                // Moves the index 5 observation to the current LiveData, or drops it when the view
                // model or LiveData is null, so its later changes arrive as bit 32.
                updateLiveDataRegistration(5, getStarInfo);
                if (getStarInfo != null) {
                    getStarInfoRes = (GetStarInfoRes) getStarInfo.getValue();
                }
                if (getStarInfoRes != null) {
                    res = getStarInfoRes.getStarInfo();
                }
            }
            if ((dirtyFlags & 7424L) != 0L) {
                LiveData getHasMyStar = null;
                if (viewModel != null) {
                    getHasMyStar = viewModel.getHasMyStar();
                }
                // The same is done for index 8, so a change in hasMyStar arrives as bit 256.
                updateLiveDataRegistration(8, getHasMyStar);
                if (getHasMyStar != null) {
                    hasMyStar = (Boolean) getHasMyStar.getValue();
                }
                // A null hasMyStar counts as false.
                hasMyStarBool = ViewDataBinding.safeUnbox(hasMyStar);
                if ((dirtyFlags & 7424L) != 0L) {
                    // 16384 and 8192 exist only in this local copy and record which branch
                    // hasMyStar took, for use by the lines below.
                    if (hasMyStarBool) {
                        dirtyFlags |= 16384L;
                    } else {
                        dirtyFlags |= 8192L;
                    }
                }
                // 6400 (4096, 2048, 256) leaves out the list flag, so this value only changes with
                // hasMyStar or the view model.
                if ((dirtyFlags & 6400L) != 0L) {
                    booleanValue = !hasMyStarBool;
                }
            }
        }

        // Example: hasMyStar true and isEmptyVoteList false set 16384, so isEmptyList and
        // emptyStateVisible are true for the text at slot 2 and the vote list; isEmptyVoteList
        // true, or hasMyStar false or null, gives false. A null isEmptyVoteList unboxes to false
        // and so also gives true.
        boolean isEmptyList = (dirtyFlags & 16384L) != 0L ? !(ViewDataBinding.safeUnbox(isEmptyVoteList)) : false;
        if (((dirtyFlags & 7424L) != 0L) && hasMyStarBool) {
            emptyStateVisible = isEmptyList;
        }

        // Fixed content is written only on a full invalidate: the banner placement, each button's
        // icon, icon background and text, and the border of btnHowToUse, with colors and sizes
        // passed as given.
        if ((4096L & dirtyFlags) != 0L) {
            BannerBindingAdapters.setBannerPlacementBinding(bannerLayout, "ad_simple_home");
            btnAudienceTicket.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableResources.ic_book_outline));
            btnAudienceTicket.setIconBackgroundColor(Color.parseColor("#D2C4FC"));
            btnAudienceTicket.setText(getRoot().getResources().getString(StringResources.request_audience_ticket));
            btnChaingJelly.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableResources.ic_heart_outline));
            btnChaingJelly.setIconBackgroundColor(Color.parseColor("#F7DFBA"));
            btnChaingJelly.setText(getRoot().getResources().getString(StringResources.charging_jelly));
            btnGoTheShow.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableResources.ic_cam));
            btnGoTheShow.setIconBackgroundColor(Color.parseColor("#B2CDFF"));
            btnGoTheShow.setText(getRoot().getResources().getString(StringResources.go_to_the_show));
            btnGoTrotShow.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableResources.ic_cam));
            btnGoTrotShow.setIconBackgroundColor(Color.parseColor("#A3F5CC"));
            btnGoTrotShow.setText(getRoot().getResources().getString(StringResources.go_to_the_trot_show));
            BindingAdapters.setBorder(btnHowToUse, 10.0F, 1.0F, -1776410);
            btnInquiry.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableResources.ic_support_agent_outline));
            btnInquiry.setIconBackgroundColor(Color.parseColor("#B3F4F2"));
            btnInquiry.setText(getRoot().getResources().getString(StringResources.go_to_inquiry));
            btnVisitShoppingMall.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableResources.ic_shopping_mall_outline));
            btnVisitShoppingMall.setIconBackgroundColor(Color.parseColor("#F8C9E6"));
            btnVisitShoppingMall.setText(getRoot().getResources().getString(StringResources.visit_shopping_mall));
        }

        if ((7424L & dirtyFlags) != 0L) {
            // Both views share one value, applied only when one of the inputs in 7424 changed.
            BindingAdapters.bindIsVisible(mboundView2, emptyStateVisible);
            BindingAdapters.bindIsVisible(voteListView, emptyStateVisible);
        }
        if ((dirtyFlags & 6400L) != 0L) {
            // myStarInfo gets the boxed hasMyStar as read, possibly null, while myStarInfoEmpty
            // gets the unboxed opposite, which is true when hasMyStar is null.
            BindingAdapters.bindIsVisible(myStarInfo.getRoot(), hasMyStar);
            BindingAdapters.bindIsVisible(myStarInfoEmpty.getRoot(), booleanValue);
        }
        if ((6176L & dirtyFlags) != 0L) {
            // Passes the star info, or null when the view model, the LiveData or its value is
            // missing, to the child binding before it runs below.
            myStarInfo.setViewModel(res);
        }

        // Children run only after this binding has set their inputs, so each one picks up the new
        // values in the same pass.
        ViewDataBinding.executeBindingsOn(myStarInfo);
        ViewDataBinding.executeBindingsOn(myStarInfoEmpty);
        ViewDataBinding.executeBindingsOn(btnGoTrotShow);
        ViewDataBinding.executeBindingsOn(btnGoTheShow);
        ViewDataBinding.executeBindingsOn(btnChaingJelly);
        ViewDataBinding.executeBindingsOn(btnAudienceTicket);
        ViewDataBinding.executeBindingsOn(btnVisitShoppingMall);
        ViewDataBinding.executeBindingsOn(btnInquiry);
    }
}
