/*
 * Binds the simple home screen layout: it maps the inflated view tree into twenty slots, holds six
 * included button bindings, and turns three nullable Boolean variables into view visibility. The
 * setters and the child-change callbacks OR bits into mDirtyFlags under the object lock and ask
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * masks they hit. A full refresh (bit 0x200) also fills in the icon, icon background colour and
 * text of the six buttons, and every pass then runs the six child bindings.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import inc.selsaren.passicon.R;

public class FragmentHomeSimpleUiBindingImpl extends FragmentHomeSimpleUiBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view tree is mapped into twenty slots, 0 to 19, so every index used below, in both
        // the include table and the id table, must stay under this size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Slot 10 holds six included copies of the same button layout, placed in slots 12 through
        // 17; the three arrays match by position: include name, target slot and layout resource.
        sIncludes.setIncludes(10, 
            new String[] {"view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button", "view_home_simpleui_button"},
            new int[] {12, 13, 14, 15, 16, 17},
            new int[] {inc.selsaren.passicon.R.layout.view_home_simpleui_button,
                inc.selsaren.passicon.R.layout.view_home_simpleui_button,
                inc.selsaren.passicon.R.layout.view_home_simpleui_button,
                inc.selsaren.passicon.R.layout.view_home_simpleui_button,
                inc.selsaren.passicon.R.layout.view_home_simpleui_button,
                inc.selsaren.passicon.R.layout.view_home_simpleui_button});
        // Views located by resource id: btnHowToUse goes to slot 18 and bannerLayout to slot 19,
        // and both are handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(inc.selsaren.passicon.R.id.btnHowToUse, 18);
        sViewsWithIds.put(inc.selsaren.passicon.R.id.bannerLayout, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 11 container whose visibility follows isShowBanner.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    /**
     * Slot 2 text, shown and hidden together with registerMyStarButton.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 8 text, shown and hidden together with voteListView.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Maps root into a twenty-slot array using the include and id tables above, then hands that
     * array to the private constructor.
     */
    public FragmentHomeSimpleUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, one for each included button binding, matching
     * localFieldId 0 to 5 in onFieldChange; each slot is cast to the type its field expects, so a
     * view of another type at that slot throws ClassCastException here.
     */
    private FragmentHomeSimpleUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (inc.selsaren.passicon.util.BannerLayout) bindings[19]
            , (inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) bindings[15]
            , (inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) bindings[14]
            , (inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) bindings[13]
            , (inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) bindings[17]
            , (inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) bindings[16]
            , (android.widget.GridLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Registers each included button binding as contained in this one, so their rebinds go
        // through this binding.
        setContainedBinding(this.btnAudienceTicket);
        setContainedBinding(this.btnChaingJelly);
        setContainedBinding(this.btnGoTheShow);
        setContainedBinding(this.btnGoTrotShow);
        setContainedBinding(this.btnInquiry);
        setContainedBinding(this.btnVisitShoppingMall);
        // Clears the tags that the bound views carried for mapping.
        this.buttonGridLayout.setTag(null);
        this.fanCount.setTag(null);
        this.goStarHomeButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.myStarGroupName.setTag(null);
        this.myStarName.setTag(null);
        this.myStarProfileIcon.setTag(null);
        this.registerMyStarButton.setTag(null);
        this.voteListView.setTag(null);
        // Tags root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so the button content and every
        // visibility are set at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them: 0x200 is part of every mask executeBindings
        // tests (0x200, 0x240, 0x300, 0x380), so any per-variable bits dropped here are still
        // covered.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated as well, because its own flags decide what its pass rewrites.
        btnGoTrotShow.invalidateAll();
        btnGoTheShow.invalidateAll();
        btnChaingJelly.invalidateAll();
        btnAudienceTicket.invalidateAll();
        btnVisitShoppingMall.invalidateAll();
        btnInquiry.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or any of the six children has unapplied flags; its own flags are
     * checked first and the checks stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    /**
     * Routes a variable id to its setter: 22 goes to setIsShowBanner, 16 to setIsEmptyVoteList and
     * 8 to setHasMyStar; any other id returns false and changes nothing. A non-Boolean value for a
     * known id throws ClassCastException at the cast, while null is accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setIsShowBanner((Boolean) variable);
        }
        else if (16 == variableId) {
            setIsEmptyVoteList((Boolean) variable);
        }
        else if (8 == variableId) {
            setHasMyStar((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its own bit under the lock (0x40 here, 0x80 and 0x100
     * below), notifies the property id and asks for a rebind; the views change only on the next
     * executeBindings.
     */
    public void setIsShowBanner(@Nullable Boolean IsShowBanner) {
        this.mIsShowBanner = IsShowBanner;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsEmptyVoteList(@Nullable Boolean IsEmptyVoteList) {
        this.mIsEmptyVoteList = IsEmptyVoteList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setHasMyStar(@Nullable Boolean HasMyStar) {
        this.mHasMyStar = HasMyStar;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all six included bindings as well as the base class.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnGoTrotShow.setLifecycleOwner(lifecycleOwner);
        btnGoTheShow.setLifecycleOwner(lifecycleOwner);
        btnChaingJelly.setLifecycleOwner(lifecycleOwner);
        btnAudienceTicket.setLifecycleOwner(lifecycleOwner);
        btnVisitShoppingMall.setLifecycleOwner(lifecycleOwner);
        btnInquiry.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps localFieldId 0 to 5 onto the six button bindings in the order of the flag table; any
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnAudienceTicket((inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtnGoTrotShow((inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) object, fieldId);
            case 2 :
                return onChangeBtnVisitShoppingMall((inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) object, fieldId);
            case 3 :
                return onChangeBtnInquiry((inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) object, fieldId);
            case 4 :
                return onChangeBtnChaingJelly((inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) object, fieldId);
            case 5 :
                return onChangeBtnGoTheShow((inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it sets this child's bit (0x1 here, up to 0x20 for
     * btnGoTheShow) and returns true, so the base class can schedule a rebind. That bit keeps
     * hasPendingBindings true until the next pass clears mDirtyFlags.
     */
    private boolean onChangeBtnAudienceTicket(inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding ViewBtnAudienceTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnGoTrotShow(inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding ViewBtnGoTrotShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnVisitShoppingMall(inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding ViewBtnVisitShoppingMall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnInquiry(inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding ViewBtnInquiry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnChaingJelly(inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding ViewBtnChaingJelly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnGoTheShow(inc.selsaren.passicon.databinding.ViewHomeSimpleuiButtonBinding ViewBtnGoTheShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them in one locked step, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch below sees the same value.
        java.lang.Boolean isShowBanner = mIsShowBanner;
        java.lang.Boolean isEmptyVoteList = mIsEmptyVoteList;
        java.lang.Boolean hasMyStar = mHasMyStar;
        boolean hasMyStarValue = false;
        boolean showRegisterButton = false;
        boolean showVoteList = false;

        // Runs when the full-refresh, hasMyStar or isEmptyVoteList bit is set; safeUnbox turns a
        // null hasMyStar into false. The bits 0x800 (star chosen) and 0x400 (no star) are only
        // added to the local copy, which feeds the vote-list step, and are never written back to
        // mDirtyFlags.
        if ((dirtyFlags & 0x380L) != 0) {
            hasMyStarValue = safeUnbox(hasMyStar);
            if (hasMyStarValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // showRegisterButton is needed only by the 0x300 block, so it is skipped when only
            // isEmptyVoteList changed.
            if ((dirtyFlags & 0x300L) != 0) {
                // the register button is shown while no star is chosen
                showRegisterButton = !hasMyStarValue;
            }
        }
        // the vote list is read only when a star is chosen
        boolean voteListNotEmpty = ((dirtyFlags & 0x800L) != 0) ? !safeUnbox(isEmptyVoteList) : false;
        // Example: hasMyStar true with isEmptyVoteList false gives 0x800, voteListNotEmpty true
        // and showVoteList true; a null hasMyStar unboxes to false, so showVoteList stays false
        // and showRegisterButton becomes true. With a star chosen, a null isEmptyVoteList unboxes
        // to false, so the list counts as not empty.
        if ((dirtyFlags & 0x380L) != 0 && hasMyStarValue) {
            showVoteList = voteListNotEmpty;
        }
        // The button icons, icon background colours and labels are set only on a full refresh,
        // such as the one the constructor schedules; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnAudienceTicket.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_book_outline));
            this.btnAudienceTicket.setIconBackgroundColor(android.graphics.Color.parseColor("#D2C4FC"));
            this.btnAudienceTicket.setText(getRoot().getResources().getString(R.string.request_audience_ticket));
            this.btnChaingJelly.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_heart_outline));
            this.btnChaingJelly.setIconBackgroundColor(android.graphics.Color.parseColor("#F7DFBA"));
            this.btnChaingJelly.setText(getRoot().getResources().getString(R.string.charging_jelly));
            this.btnGoTheShow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cam));
            this.btnGoTheShow.setIconBackgroundColor(android.graphics.Color.parseColor("#B2CDFF"));
            this.btnGoTheShow.setText(getRoot().getResources().getString(R.string.go_to_the_show));
            this.btnGoTrotShow.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_cam));
            this.btnGoTrotShow.setIconBackgroundColor(android.graphics.Color.parseColor("#A3F5CC"));
            this.btnGoTrotShow.setText(getRoot().getResources().getString(R.string.go_to_the_trot_show));
            this.btnInquiry.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_support_agent_outline));
            this.btnInquiry.setIconBackgroundColor(android.graphics.Color.parseColor("#B3F4F2"));
            this.btnInquiry.setText(getRoot().getResources().getString(R.string.go_to_inquiry));
            this.btnVisitShoppingMall.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_shopping_mall_outline));
            this.btnVisitShoppingMall.setIconBackgroundColor(android.graphics.Color.parseColor("#F8C9E6"));
            this.btnVisitShoppingMall.setText(getRoot().getResources().getString(R.string.visit_shopping_mall));
        }
        // Runs on a full refresh or a hasMyStar change; the star views receive the nullable
        // hasMyStar itself, while slot 2 and registerMyStarButton receive the unboxed inverse, so
        // once hasMyStar is non-null the two groups show opposite states.
        if ((dirtyFlags & 0x300L) != 0) {
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.fanCount, hasMyStar);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.goStarHomeButton, hasMyStar);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.mboundView2, showRegisterButton);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.myStarGroupName, hasMyStar);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.myStarName, hasMyStar);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.myStarProfileIcon, hasMyStar);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.registerMyStarButton, showRegisterButton);
        }
        // Runs on a full refresh or after setIsShowBanner, and passes the nullable value through
        // unchanged.
        if ((dirtyFlags & 0x240L) != 0) {
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.mboundView11, isShowBanner);
        }
        // Runs whenever any input to showVoteList may have changed; slot 8 and voteListView always
        // get the same value.
        if ((dirtyFlags & 0x380L) != 0) {
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.mboundView8, showVoteList);
            inc.selsaren.passicon.extensions.ViewBindingAdapter.setVisibility(this.voteListView, showVoteList);
        }
        // The children run after this binding's own updates, so the values set on them above reach
        // their views in this same pass.
        executeBindingsOn(btnGoTrotShow);
        executeBindingsOn(btnGoTheShow);
        executeBindingsOn(btnChaingJelly);
        executeBindingsOn(btnAudienceTicket);
        executeBindingsOn(btnVisitShoppingMall);
        executeBindingsOn(btnInquiry);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnAudienceTicket
        flag 1 (0x2L): btnGoTrotShow
        flag 2 (0x4L): btnVisitShoppingMall
        flag 3 (0x8L): btnInquiry
        flag 4 (0x10L): btnChaingJelly
        flag 5 (0x20L): btnGoTheShow
        flag 6 (0x40L): isShowBanner
        flag 7 (0x80L): isEmptyVoteList
        flag 8 (0x100L): hasMyStar
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): hasMyStar is false
        flag 11 (0x800L): hasMyStar is true
    */
}
