/*
 * Implements data binding for a store screen with seven included store-item bindings, two buttons
 * and several plain views. The constructor maps views from the layout, registers the included
 * bindings and marks everything dirty. executeBindings then consumes the dirty bits, binds static
 * icons and texts on a full rebind, forwards the click listener to two items and runs each
 * included binding. The bits in mDirtyFlags are shared state: 1 through 64 track the individual
 * included bindings, 128 tracks the click listener and 256 requests a full rebind. Every access to
 * mDirtyFlags is synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import inc.selsaren.passicon.databinding.FragmentStoreFreeBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import inc.selsaren.passicon.ui.main.view.BulletTextView;

import androidx.appcompat.content.res.AppCompatResources;

public class StoreItemsBinding extends FragmentStoreFreeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1 with every bit set, until invalidateAll in the constructor narrows it to 256.
     */
    public long mDirtyFlags;

    static {
        // The binding array has 14 slots in total; the tables below assign their indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // View slot 1 hosts seven includes of the same item layout, placed in binding slots 4
        // through 10.
        sIncludes.setIncludes(1, new String[] {"item_store_free", "item_store_free", "item_store_free", "item_store_free", "item_store_free", "item_store_free", "item_store_free"}, new int[] {4, 5, 6, 7, 8, 9, 10}, new int[] {LayoutResources2.item_store_free,LayoutResources2.item_store_free,LayoutResources2.item_store_free,LayoutResources2.item_store_free,LayoutResources2.item_store_free,LayoutResources2.item_store_free,LayoutResources2.item_store_free});
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 11 to 13, so mapBindings can still
        // return them.
        sViewsWithIds.put(ResourceIds.spShopTitle, 11);
        sViewsWithIds.put(ResourceIds.spShopSubTitle, 12);
        sViewsWithIds.put(ResourceIds.cautionTextView, 13);
    }

    public StoreItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the 14-slot array, indexed as the static
        // tables declare, which the private constructor then unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StoreItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order; for example, slot 6
        // is passed first and slot 4 ninth.
        super(bindingComponent, root
                , (ItemStoreFreeBinding) bindings[6]
                , (ItemStoreFreeBinding) bindings[10]
                , (AppCompatButton) bindings[3]
                , (ItemStoreFreeBinding) bindings[5]
                , (ItemStoreFreeBinding) bindings[9]
                , (ItemStoreFreeBinding) bindings[8]
                , (ConstraintLayout) bindings[2]
                , (ItemStoreFreeBinding) bindings[7]
                , (ItemStoreFreeBinding) bindings[4]
                , (BulletTextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
        );
        this.mDirtyFlags = -1L;
        // Marks each included binding as contained by this one, so its rebinds run as part of this
        // binding's passes.
        this.setContainedBinding(this.btnFortune);
        this.setContainedBinding(this.btnGame);
        // Clearing the tag removes the layout-time binding marker from each view this binding
        // handles.
        this.btnGetHeartJelly.setTag((Object)null);
        this.setContainedBinding(this.btnLottery);
        this.setContainedBinding(this.btnMission);
        this.setContainedBinding(this.btnShopping);
        // Slot 1 is the LinearLayout that hosts the includes, as the include table declares.
        Object linearLayoutObject = bindings[1];
        this.btnSpShop.setTag((Object)null);
        this.setContainedBinding(this.btnTwol);
        this.setContainedBinding(this.btnVideoAd);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        nestedScrollView.setTag((Object)null);
        LinearLayout linearLayout = (LinearLayout) linearLayoutObject;
        linearLayout.setTag((Object)null);
        // Ties the root view to this binding so a later lookup from the view returns it.
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own dirty bits are checked under the lock, then each child's pending
        // state; any one of them makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (btnVideoAd.hasPendingBindings()) {
            return true;
        }
        if (btnLottery.hasPendingBindings()) {
            return true;
        }
        if (btnFortune.hasPendingBindings()) {
            return true;
        }
        if (btnTwol.hasPendingBindings()) {
            return true;
        }
        if (btnShopping.hasPendingBindings()) {
            return true;
        }
        if (btnMission.hasPendingBindings()) {
            return true;
        }
        return btnGame.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced rather than ORed, because a full rebind covers all other
            // pending work. Children are invalidated too, so they rebind fully in the same pass.
            this.mDirtyFlags = (long)256;
        }
        this.btnVideoAd.invalidateAll();
        this.btnLottery.invalidateAll();
        this.btnFortune.invalidateAll();
        this.btnTwol.invalidateAll();
        this.btnShopping.invalidateAll();
        this.btnMission.invalidateAll();
        this.btnGame.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 44, the same id setOnClickInfo notifies under, is accepted; any other id is
        // ignored and reported as false.
        if (44 == variableId) {
            this.setOnClickInfo((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickInfo(@Nullable View.OnClickListener onClickInfo) {
        this.onClickInfo = onClickInfo;
        synchronized(this) {
            // Bit 128 makes the next executeBindings forward the new listener to the items.
            this.mDirtyFlags |= (long)128;
        }
        this.notifyPropertyChanged(44);
        // Observers are notified first, then a rebind is scheduled to apply the change.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding so all of them observe the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.btnVideoAd.setLifecycleOwner(lifecycleOwner);
        this.btnLottery.setLifecycleOwner(lifecycleOwner);
        this.btnFortune.setLifecycleOwner(lifecycleOwner);
        this.btnTwol.setLifecycleOwner(lifecycleOwner);
        this.btnShopping.setLifecycleOwner(lifecycleOwner);
        this.btnMission.setLifecycleOwner(lifecycleOwner);
        this.btnGame.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeBtnVideoAd(ItemStoreFreeBinding binding, int fieldId) {
        // Only field id 0 counts as a change and returns true. This handler sets bit 4, and the
        // handlers below follow the same pattern with their own bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (long)4;
            return true;
        }
    }

    private boolean onChangeBtnMission(ItemStoreFreeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (long)64;
            return true;
        }
    }

    private boolean onChangeBtnGame(ItemStoreFreeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (long)16;
            return true;
        }
    }

    private boolean onChangeBtnShopping(ItemStoreFreeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (long)8;
            return true;
        }
    }

    private boolean onChangeBtnFortune(ItemStoreFreeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (long)2;
            return true;
        }
    }

    private boolean onChangeBtnTwol(ItemStoreFreeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (long)32;
            return true;
        }
    }

    private boolean onChangeBtnLottery(ItemStoreFreeBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= (long)1;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 map to the seven included bindings; for example, id 2 sets bit 4
        // through onChangeBtnVideoAd. Unknown ids return false.
        switch(localFieldId) {
            case 0:
                return onChangeBtnLottery((ItemStoreFreeBinding) object, fieldId);
            case 1:
                return onChangeBtnFortune((ItemStoreFreeBinding) object, fieldId);
            case 2:
                return onChangeBtnVideoAd((ItemStoreFreeBinding) object, fieldId);
            case 3:
                return onChangeBtnShopping((ItemStoreFreeBinding) object, fieldId);
            case 4:
                return onChangeBtnGame((ItemStoreFreeBinding) object, fieldId);
            case 5:
                return onChangeBtnTwol((ItemStoreFreeBinding) object, fieldId);
            case 6:
                return onChangeBtnMission((ItemStoreFreeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener clickInfo = this.onClickInfo;
        // 0x180 is 128 plus 256, so the listener is forwarded when it changed or on a full rebind;
        // for example, flags of 256 give 256, which is non-zero.
        long clickInfoDirtyFlags = dirtyFlags & 0x180L;
        // Static icons, titles and subtitles are only bound on a full rebind
        if ((dirtyFlags & 256) != 0) {
            // Drawables and strings are resolved from the root view's context and resources on
            // every full rebind.
            this.btnFortune.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.img_store_fortune));
            this.btnFortune.setIsNew(Boolean.TRUE);
            this.btnFortune.setSubtitle(getRoot().getResources().getString(StringIds.get_heart_jellies));
            this.btnFortune.setTitle(getRoot().getResources().getString(StringIds.store_fortune_title));
            this.btnGame.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.img_store_game));
            this.btnGame.setSubtitle(getRoot().getResources().getString(StringIds.get_heart_jellies));
            this.btnGame.setTitle(getRoot().getResources().getString(StringIds.store_game_title));
            // The buttons get fixed corner radii in dp: 22 here and 12 for the special-shop
            // button.
            BindingAdapters.setCornerRadiusDp(this.btnGetHeartJelly, 22.0F);
            this.btnLottery.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.img_store_lottery));
            // The item's own view id serves as its info tag; only the lottery and video-ad items
            // set one.
            this.btnLottery.setInfoTag(ResourceIds.btnLottery);
            this.btnLottery.setIsNew(Boolean.TRUE);
            this.btnLottery.setSubtitle(getRoot().getResources().getString(StringIds.store_lottery_subtitle));
            this.btnLottery.setTitle(getRoot().getResources().getString(StringIds.store_lottery_title));
            this.btnMission.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.img_store_mission));
            this.btnMission.setSubtitle(getRoot().getResources().getString(StringIds.get_heart_jellies));
            this.btnMission.setTitle(getRoot().getResources().getString(StringIds.store_mission_title));
            this.btnShopping.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.img_store_shopping));
            this.btnShopping.setSubtitle(getRoot().getResources().getString(StringIds.get_heart_jellies));
            this.btnShopping.setTitle(getRoot().getResources().getString(StringIds.store_shopping_title));
            BindingAdapters.setCornerRadiusDp(this.btnSpShop, 12.0F);
            this.btnTwol.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.img_store_twol));
            this.btnTwol.setIsNew(Boolean.TRUE);
            this.btnTwol.setSubtitle(getRoot().getResources().getString(StringIds.get_heart_jellies));
            this.btnTwol.setTitle(getRoot().getResources().getString(StringIds.store_twol_title));
            this.btnVideoAd.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), DrawableIds.img_store_video_ad));
            this.btnVideoAd.setInfoTag(ResourceIds.btnVideoAd);
            this.btnVideoAd.setSubtitle(getRoot().getResources().getString(StringIds.store_video_ad_subtitle));
            this.btnVideoAd.setTitle(getRoot().getResources().getString(StringIds.store_video_ad_title));
        }
        // Only the lottery and video-ad items receive the listener, and a null listener is
        // forwarded as it is.
        if (clickInfoDirtyFlags != 0L) {
            this.btnLottery.setOnClickInfo(clickInfo);
            this.btnVideoAd.setOnClickInfo(clickInfo);
        }
        // Children execute after their properties are set above, so they bind the new values in
        // this same pass; they run on every pass whichever bits were set.
        executeBindingsOn(this.btnVideoAd);
        executeBindingsOn(this.btnLottery);
        executeBindingsOn(this.btnFortune);
        executeBindingsOn(this.btnTwol);
        executeBindingsOn(this.btnShopping);
        executeBindingsOn(this.btnMission);
        executeBindingsOn(this.btnGame);
    }
}
