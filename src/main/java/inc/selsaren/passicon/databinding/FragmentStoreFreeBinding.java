/*
 * Abstract data binding for fragment_store_free, holding typed references to its views and one
 * click listener variable. The included free-item rows arrive as their own ItemStoreFreeBinding
 * objects, so callers reach their inner views through those nested bindings. A concrete subclass
 * passes the views to the constructor and implements setOnClickInfo, and bind obtains that
 * subclass through the data binding mapper by layout id.
 */
package inc.selsaren.passicon.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import inc.selsaren.passicon.ui.main.view.BulletTextView;
import unnamed.ItemStoreFreeBinding;
import unnamed.LayoutIds;

/** Base of the StoreItemsBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class FragmentStoreFreeBinding extends ViewDataBinding {
    @NonNull
    public final ItemStoreFreeBinding btnFortune;

    @NonNull
    public final ItemStoreFreeBinding btnGame;

    @NonNull
    public final AppCompatButton btnGetHeartJelly;

    @NonNull
    public final ItemStoreFreeBinding btnLottery;

    @NonNull
    public final ItemStoreFreeBinding btnMission;

    @NonNull
    public final ItemStoreFreeBinding btnShopping;

    @NonNull
    public final ConstraintLayout btnSpShop;

    @NonNull
    public final ItemStoreFreeBinding btnTwol;

    @NonNull
    public final ItemStoreFreeBinding btnVideoAd;

    @NonNull
    public final BulletTextView cautionTextView;

    @NonNull
    public final TextView spShopSubTitle;

    @NonNull
    public final TextView spShopTitle;

    /**
     * Null until a setter stores a listener here; getOnClickInfo returns whatever is held at the
     * time of the call.
     */
    @Nullable
    protected View.OnClickListener onClickInfo;

    protected FragmentStoreFreeBinding(DataBindingComponent bindingComponent, View root, ItemStoreFreeBinding btnFortune, ItemStoreFreeBinding btnGame, AppCompatButton btnGetHeartJelly, ItemStoreFreeBinding btnLottery, ItemStoreFreeBinding btnMission, ItemStoreFreeBinding btnShopping, ConstraintLayout btnSpShop, ItemStoreFreeBinding btnTwol, ItemStoreFreeBinding btnVideoAd, BulletTextView cautionTextView, TextView spShopSubTitle, TextView spShopTitle) {
        // Zero local fields, so this base class tracks no observable object.
        super(bindingComponent, root, 0);
        this.btnFortune = btnFortune;
        this.btnGame = btnGame;
        this.btnGetHeartJelly = btnGetHeartJelly;
        this.btnLottery = btnLottery;
        this.btnMission = btnMission;
        this.btnShopping = btnShopping;
        this.btnSpShop = btnSpShop;
        this.btnTwol = btnTwol;
        this.btnVideoAd = btnVideoAd;
        this.cautionTextView = cautionTextView;
        this.spShopSubTitle = spShopSubTitle;
        this.spShopTitle = spShopTitle;
    }

    public abstract void setOnClickInfo(@Nullable View.OnClickListener onClickInfo);

    @Nullable
    public View.OnClickListener getOnClickInfo() {
        return onClickInfo;
    }

    /** Binds the already inflated root of fragment_store_free. */
    @NonNull
    public static FragmentStoreFreeBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_store_free. The mapper picks the
        // binding class registered for that layout id, and the default component is whatever
        // DataBindingUtil currently holds.
        return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.fragment_store_free);
    }
}
