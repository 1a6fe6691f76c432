/*
 * Base binding of the mission banner layout: it keeps five divider views and six image views,
 * handed in through a subclass's constructor, as final non-null fields that screens read directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of the MissionBannerBinding binding: the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class MissionBannerBindingBase extends ViewDataBinding {
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final ImageView ivBringJelly;

    @NonNull
    public final ImageView ivLottery;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final ImageView ivVideoAd;

    @NonNull
    public final ImageView missionZenvitec;

    @NonNull
    public final ImageView missionTapjoy;

    protected MissionBannerBindingBase(DataBindingComponent bindingComponent, View root, View divider1, View divider2, View divider3, View divider4, View divider5, ImageView ivBringJelly, ImageView ivLottery, ImageView ivShop, ImageView ivVideoAd, ImageView missionZenvitec, ImageView missionTapjoy) {
        // With a count of 0, the base class tracks no observable fields for this binding.
        super(bindingComponent, root, 0);
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        // Fields are filled in the constructor's argument order, which a subclass must match;
        // swapping two ImageView arguments still compiles but points each field at the other view.
        this.ivBringJelly = ivBringJelly;
        this.ivLottery = ivLottery;
        this.ivShop = ivShop;
        this.ivVideoAd = ivVideoAd;
        this.missionZenvitec = missionZenvitec;
        this.missionTapjoy = missionTapjoy;
    }
}
