/*
 * Data-binding class for the lottery screen layout. It holds a non-null reference to each view in
 * that layout and two bindable variables, a bottom description string and the lottery view model.
 * Instances come only from the static bind and inflate factories. Each factory hands the
 * activity_lottery layout id to ViewDataBinding, with either the given component or
 * DataBindingUtil's default. Subclasses must implement the two abstract setters that accept new
 * variable values.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.rowem.passicon.confetti.KonfettiView;
import inc.selsaren.passicon.ui.daro.DaroMrecView;
import inc.selsaren.passicon.ui.main.LotteryActivity;
import inc.selsaren.passicon.ui.main.view.ScratchCardView;

/**
 * Each view field is final and set once in the constructor, so a binding stays tied to the single
 * view tree it was created for.
 */
public abstract class ActivityLotteryBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final DaroMrecView adBanner;
    @NonNull
    public final FrameLayout appbar;
    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final AppCompatButton btnMoreLottery;
    @NonNull
    public final Button btnTest;
    @NonNull
    public final KonfettiView confettiView;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final TextView limitedTextView;
    @NonNull
    public final ConstraintLayout lotteryView;
    @NonNull
    public final TextView moreTimeCountTextView;
    @NonNull
    public final TextView moreTimeTextView;
    /**
     * The bottom description variable has no non-null guarantee, so getBottomDescText may return
     * null until a setter stores a value.
     */
    public String bottomDescText;
    @NonNull
    public final ScratchCardView scratchCardView;
    @NonNull
    public final ImageView starIcon00;
    @NonNull
    public final ImageView starIcon01;
    @NonNull
    public final ImageView starIcon02;
    @NonNull
    public final ImageView starIcon03;
    @NonNull
    public final ImageView starIcon04;
    @NonNull
    public final ImageView starIcon10;
    @NonNull
    public final ImageView starIcon11;
    @NonNull
    public final ImageView starIcon12;
    @NonNull
    public final ImageView starIcon13;
    @NonNull
    public final ImageView starIcon14;
    @NonNull
    public final LinearLayout starsLayout;
    @NonNull
    public final LinearLayout starsLayout2;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textTitle;
    /**
     * The view model variable is read back through getViewModel; like the string variable, it
     * stays null until a setter assigns it.
     */
    public LotteryActivity.LotteryViewModel viewModel;

    /**
     * ViewDataBinding receives 6 as its local field count. The view arguments must arrive in this
     * exact order, because each one is assigned to the field of the same name.
     */
    public ActivityLotteryBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout actionLayout, DaroMrecView adBanner, FrameLayout appbar, AppCompatImageButton btnBack, AppCompatButton btnMoreLottery, Button btnTest, KonfettiView confettiView, ConstraintLayout content, TextView limitedTextView, ConstraintLayout lotteryView, TextView moreTimeCountTextView, TextView moreTimeTextView, ScratchCardView scratchCardView, ImageView starIcon00, ImageView starIcon01, ImageView starIcon02, ImageView starIcon03, ImageView starIcon04, ImageView starIcon10, ImageView starIcon11, ImageView starIcon12, ImageView starIcon13, ImageView starIcon14, LinearLayout starsLayout, LinearLayout starsLayout2, TextView textDesc, TextView textTitle) {
        super((Object) dataBindingComponent, view, 6);
        this.actionLayout = actionLayout;
        this.adBanner = adBanner;
        this.appbar = appbar;
        this.btnBack = btnBack;
        this.btnMoreLottery = btnMoreLottery;
        this.btnTest = btnTest;
        this.confettiView = confettiView;
        this.content = content;
        this.limitedTextView = limitedTextView;
        this.lotteryView = lotteryView;
        this.moreTimeCountTextView = moreTimeCountTextView;
        this.moreTimeTextView = moreTimeTextView;
        this.scratchCardView = scratchCardView;
        this.starIcon00 = starIcon00;
        this.starIcon01 = starIcon01;
        this.starIcon02 = starIcon02;
        this.starIcon03 = starIcon03;
        this.starIcon04 = starIcon04;
        this.starIcon10 = starIcon10;
        this.starIcon11 = starIcon11;
        this.starIcon12 = starIcon12;
        this.starIcon13 = starIcon13;
        this.starIcon14 = starIcon14;
        this.starsLayout = starsLayout;
        this.starsLayout2 = starsLayout2;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    /**
     * Same as the two-argument bind, using DataBindingUtil's default component.
     */
    public static ActivityLotteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLotteryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLotteryBinding) ViewDataBinding.bind(component, view, LayoutResources2.activity_lottery);
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent says whether the inflated root is attached to viewGroup.
        return (ActivityLotteryBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.activity_lottery, viewGroup, attachToParent, component);
    }

    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getBottomDescText() {
        return bottomDescText;
    }

    @Nullable
    public LotteryActivity.LotteryViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Implementations receive the description string, which may be null.
     */
    public abstract void setBottomDescText(@Nullable String bottomDescText);

    /**
     * Implementations receive the view model, which may be null.
     */
    public abstract void setViewModel(@Nullable LotteryActivity.LotteryViewModel lotteryViewModel);

    @Deprecated
    @NonNull
    public static ActivityLotteryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityLotteryBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources2.activity_lottery, null, false, component);
    }
}
