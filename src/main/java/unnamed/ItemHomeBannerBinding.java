/*
 * Declares the views and variable fields shared by bindings of the item_home_today_album layout. A
 * subclass implements each setter and decides how the value reaches the views. The getters return
 * whatever the subclass last stored. inflate passes the layout to DataBindingUtil, whose mapper
 * picks the concrete subclass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import inc.selsaren.passicon.R;
import androidx.databinding.ViewDataBinding;

/** Binding of item_home_today_album (base of ChipItemBinding): the views it passes up (in the generated alphabetical order) and its variables. */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout chipLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * All four variables are nullable boxed values. They start null, so null means the value was
     * never set or was cleared.
     */
    @Nullable
    protected Boolean mIsHanter;

    @Nullable
    protected Boolean mIsCircle;

    @Nullable
    protected String mTitle;

    @Nullable
    protected Boolean mIsShowDetails;

    /**
     * The 0 tells the base class there are no observable fields to track, so changes inside a
     * bound value trigger no rebind by themselves.
     */
    protected ItemHomeBannerBinding(DataBindingComponent bindingComponent, View root, LinearLayout chipLayout, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.chipLayout = chipLayout;
        this.imageView = imageView;
    }

    public abstract void setIsHanter(@Nullable Boolean isHanter);

    @Nullable
    public Boolean getIsHanter() {
        return mIsHanter;
    }

    public abstract void setIsCircle(@Nullable Boolean isCircle);

    @Nullable
    public Boolean getIsCircle() {
        return mIsCircle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setIsShowDetails(@Nullable Boolean isShowDetails);

    @Nullable
    public Boolean getIsShowDetails() {
        return mIsShowDetails;
    }

    @NonNull
    public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ItemHomeBannerBinding. This fails with ClassCastException
        // if the mapper's binding for item_home_today_album does not extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.item_home_today_album, root, attachToRoot);
    }
}
