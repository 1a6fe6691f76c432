/*
 * Exposes the views of the fragment_vote_access layout as public final fields, so callers reach
 * them without lookups. The fields cover check boxes, image views, text views, card and layout
 * containers, plain dividers, and an IndicatorSeekBar inside an IndicatorStayLayout. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_vote_access. A concrete subclass must pass every view through the protected
 * constructor, in the exact order of its parameter list.
 */
package inc.selsaren.passicon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

import inc.selsaren.passicon.R;

public abstract class FragmentVoteAccessBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * dividerH02, dividerV01 and dividerV02 are typed as plain View, so only base View methods are
   * available on them.
   */
  @NonNull
  public final View dividerH02;

  @NonNull
  public final View dividerV01;

  @NonNull
  public final View dividerV02;

  /**
   * IndicatorSeekBar comes from the com.warkiz.widget library. laterIndicatorStay is the
   * IndicatorStayLayout from the same library.
   */
  @NonNull
  public final IndicatorSeekBar idSeekbar02;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeartjelly;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivStarjelly;

  @NonNull
  public final IndicatorStayLayout laterIndicatorStay;

  /**
   * This field and the other layer fields are containers of several types: ConstraintLayout,
   * LinearLayout and CardView. Casting one to a different container type fails at run time.
   */
  @NonNull
  public final ConstraintLayout layerCandidate;

  @NonNull
  public final ConstraintLayout layerHeartjelly;

  @NonNull
  public final ConstraintLayout layerJellyNone;

  @NonNull
  public final LinearLayout layerJellyUse;

  @NonNull
  public final LinearLayout layerVote;

  @NonNull
  public final LinearLayout layerVoteAcc;

  @NonNull
  public final CardView layerVoteCount;

  @NonNull
  public final ConstraintLayout layerVoteSeek;

  /**
   * result and voteInfo are CardViews, the same type as layerVoteCount.
   */
  @NonNull
  public final CardView result;

  /**
   * rootLayer is a LinearLayout field like any other here. Nothing in this class makes it the
   * binding's root view, which getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayer;

  /**
   * The TextView fields have no expressions bound to them. Callers set their contents directly.
   */
  @NonNull
  public final TextView tvCandidateDesc;

  @NonNull
  public final TextView tvCandidateName;

  @NonNull
  public final TextView tvCandidatePerVote;

  @NonNull
  public final TextView tvHeartjelly;

  @NonNull
  public final TextView tvLimitCount;

  @NonNull
  public final TextView tvMaxVoteCount;

  @NonNull
  public final TextView tvStarjelly;

  @NonNull
  public final TextView tvUseHeartjelly;

  @NonNull
  public final TextView tvUseStarjelly;

  @NonNull
  public final TextView txHeartjelly;

  @NonNull
  public final TextView txHold;

  @NonNull
  public final TextView txHold02;

  @NonNull
  public final TextView txJellyNone;

  @NonNull
  public final TextView txJellyUse;

  @NonNull
  public final TextView txLimitVote;

  @NonNull
  public final TextView txStarjelly;

  @NonNull
  public final TextView txUse;

  @NonNull
  public final TextView txUse02;

  @NonNull
  public final TextView txVote;

  @NonNull
  public final TextView txVoteCountChoice;

  /**
   * voteInfo is the last parameter of the constructor, so a subclass must pass this CardView in
   * final position.
   */
  @NonNull
  public final CardView voteInfo;

  /**
   * Many parameters share a type, including twenty-one TextViews, four ImageViews and several
   * LinearLayouts. Two swapped arguments of the same type would still compile but assign the wrong
   * views, so the caller's order must match this list exactly.
   */
  protected FragmentVoteAccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, View dividerH02, View dividerV01, View dividerV02,
      IndicatorSeekBar idSeekbar02, ImageView ivClose, ImageView ivHeartjelly, ImageView ivMinus,
      ImageView ivPlus, ImageView ivStarjelly, IndicatorStayLayout laterIndicatorStay,
      ConstraintLayout layerCandidate, ConstraintLayout layerHeartjelly,
      ConstraintLayout layerJellyNone, LinearLayout layerJellyUse, LinearLayout layerVote,
      LinearLayout layerVoteAcc, CardView layerVoteCount, ConstraintLayout layerVoteSeek,
      CardView result, LinearLayout rootLayer, TextView tvCandidateDesc, TextView tvCandidateName,
      TextView tvCandidatePerVote, TextView tvHeartjelly, TextView tvLimitCount,
      TextView tvMaxVoteCount, TextView tvStarjelly, TextView tvUseHeartjelly,
      TextView tvUseStarjelly, TextView txHeartjelly, TextView txHold, TextView txHold02,
      TextView txJellyNone, TextView txJellyUse, TextView txLimitVote, TextView txStarjelly,
      TextView txUse, TextView txUse02, TextView txVote, TextView txVoteCountChoice,
      CardView voteInfo) {
    // ViewDataBinding keeps _bindingComponent, _root and _localFieldCount. The remaining arguments
    // are stored one to one below.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.dividerH02 = dividerH02;
    this.dividerV01 = dividerV01;
    this.dividerV02 = dividerV02;
    this.idSeekbar02 = idSeekbar02;
    this.ivClose = ivClose;
    this.ivHeartjelly = ivHeartjelly;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivStarjelly = ivStarjelly;
    this.laterIndicatorStay = laterIndicatorStay;
    this.layerCandidate = layerCandidate;
    this.layerHeartjelly = layerHeartjelly;
    this.layerJellyNone = layerJellyNone;
    this.layerJellyUse = layerJellyUse;
    this.layerVote = layerVote;
    this.layerVoteAcc = layerVoteAcc;
    this.layerVoteCount = layerVoteCount;
    this.layerVoteSeek = layerVoteSeek;
    this.result = result;
    this.rootLayer = rootLayer;
    this.tvCandidateDesc = tvCandidateDesc;
    this.tvCandidateName = tvCandidateName;
    this.tvCandidatePerVote = tvCandidatePerVote;
    this.tvHeartjelly = tvHeartjelly;
    this.tvLimitCount = tvLimitCount;
    this.tvMaxVoteCount = tvMaxVoteCount;
    this.tvStarjelly = tvStarjelly;
    this.tvUseHeartjelly = tvUseHeartjelly;
    this.tvUseStarjelly = tvUseStarjelly;
    this.txHeartjelly = txHeartjelly;
    this.txHold = txHold;
    this.txHold02 = txHold02;
    this.txJellyNone = txJellyNone;
    this.txJellyUse = txJellyUse;
    this.txLimitVote = txLimitVote;
    this.txStarjelly = txStarjelly;
    this.txUse = txUse;
    this.txUse02 = txUse02;
    this.txVote = txVote;
    this.txVoteCountChoice = txVoteCountChoice;
    this.voteInfo = voteInfo;
  }

  @NonNull
  public static FragmentVoteAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one was set. No parent
    // view is given, so no LayoutParams come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVoteAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies the layout params, and attachToRoot true also
    // adds the new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVoteAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed through untyped. inflateInternal resolves it while building the binding
    // for R.layout.fragment_vote_access.
    return ViewDataBinding.<FragmentVoteAccessBinding>inflateInternal(inflater, R.layout.fragment_vote_access, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVoteAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with root null and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentVoteAccessBinding>inflateInternal(inflater, R.layout.fragment_vote_access, null, false, component);
  }

  public static FragmentVoteAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoteAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_vote_access layout, so that a
    // FragmentVoteAccessBinding is what comes back.
    return (FragmentVoteAccessBinding)bind(component, view, R.layout.fragment_vote_access);
  }
}
