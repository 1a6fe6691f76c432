/*
 * Data-binding class for the activity_introduce layout. It holds typed references to a ViewPager,
 * two LinearLayouts, next and skip buttons, and six page-indicator views. Instances come from the
 * static inflate and bind methods, which call ViewDataBinding with the layout id. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package unnamed;

import inc.selsaren.passicon.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class IntroduceBinding extends ViewDataBinding {
    @NonNull

    public final LinearLayout indicator;
    @NonNull

    public final ViewPager introPager;
    @NonNull

    public final LinearLayout introduceBottom;
    @NonNull

    public final AppCompatButton introduceNextbtn;
    @NonNull

    public final AppCompatButton introduceSkipbtn;
    @NonNull

    public final View pageIndicator1;
    @NonNull

    public final View pageIndicator2;
    @NonNull

    public final View pageIndicator3;
    @NonNull

    public final View pageIndicator4;
    @NonNull

    public final View pageIndicator5;
    @NonNull

    public final View pageIndicator6;

    public IntroduceBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout indicator, ViewPager introPager, LinearLayout introduceBottom, AppCompatButton introduceNextbtn, AppCompatButton introduceSkipbtn, View pageIndicator1, View pageIndicator2, View pageIndicator3, View pageIndicator4, View pageIndicator5, View pageIndicator6) {
        // Zero as the local field count means this binding observes no observable variables.
        super((Object) dataBindingComponent, view, 0);
        this.indicator = indicator;
        this.introPager = introPager;
        this.introduceBottom = introduceBottom;
        this.introduceNextbtn = introduceNextbtn;
        this.introduceSkipbtn = introduceSkipbtn;
        this.pageIndicator1 = pageIndicator1;
        this.pageIndicator2 = pageIndicator2;
        this.pageIndicator3 = pageIndicator3;
        this.pageIndicator4 = pageIndicator4;
        this.pageIndicator5 = pageIndicator5;
        this.pageIndicator6 = pageIndicator6;
    }

    /**
     * Binds a view already inflated from activity_introduce, using the default binding component.
     */
    public static IntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroduceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout attributes have no
        // parent to build LayoutParams from.
        return (IntroduceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_introduce, null, false, component);
    }

    @NonNull
    public static IntroduceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntroduceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IntroduceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (IntroduceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_introduce, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static IntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic binding that ViewDataBinding returns for R.layout.activity_introduce;
        // the cast fails if that binding is of another class.
        return (IntroduceBinding) ViewDataBinding.bind(component, view, R.layout.activity_introduce);
    }
}
