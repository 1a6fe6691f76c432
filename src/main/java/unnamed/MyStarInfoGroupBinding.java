/*
 * Abstract binding of the my-star card: it holds the two icon views and a nullable HomeStarInfoVo.
 * setViewModel is left to a subclass, and getViewModel returns whatever mViewModel holds, null
 * until something stores it. bind attaches to a view that is already inflated rather than
 * inflating one.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.api.model.HomeStarInfoVo;

/**
 * Binding of view_home_my_star_info (the my-star card the simple home and the my-star section include): the star's
 * profile icon, the star-home icon, and the star info it shows (viewModel).
 */
public abstract class MyStarInfoGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconStarHome;

    @NonNull
    public final ImageView myStarProfileIcon;

    @Nullable
    protected HomeStarInfoVo mViewModel;

    protected MyStarInfoGroupBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView iconStarHome, ImageView myStarProfileIcon) {
        super(bindingComponent, root, localFieldCount);
        this.iconStarHome = iconStarHome;
        this.myStarProfileIcon = myStarProfileIcon;
    }

    public abstract void setViewModel(@Nullable HomeStarInfoVo viewModel);

    @Nullable
    public HomeStarInfoVo getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyStarInfoGroupBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from view_home_my_star_info; the default
        // DataBindingComponent is used.
        return (MyStarInfoGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_my_star_info);
    }
}
