/*
 * Binds the referral campaign layout: a LinearLayout root with twelve child views, among them a
 * CardView, a ScrollView, three app view classes and seven TextViews. Both inflate overloads hand
 * their root to bind. bind resolves the children by id in declaration order and throws on the
 * first absent one. Because each field is final and set once in the private constructor, a binding
 * either holds every view or is never created.
 */
package com.zenvitec.booster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignInfoView;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignNoticeView;
import com.zenvitec.booster.internal.feature.component.BoxedInformationListView;

/**
 * View binding of bst_referral_campaign_view.xml: the root and every view with an id.
 */
public final class BstReferralCampaignViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CardView child; its type must match the layout or the typed lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView navigateLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * CampaignInfoView, BoxedInformationListView and CampaignNoticeView are app view classes; the
   * layout must declare these types under the matching ids.
   */
  @NonNull
  public final CampaignInfoView campaignInfoView;

  @NonNull
  public final BoxedInformationListView referralBoxedInformationView;

  @NonNull
  public final CampaignNoticeView noticeView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Declared as a TextView, so the layout's shareButton may be any TextView subclass.
   */
  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView copyMessageDescriptionTextView;

  @NonNull
  public final TextView navigateText;

  @NonNull
  public final TextView navigateGuideMessageTextView;

  @NonNull
  public final TextView inputReferralCodeGuideTextView;

  private BstReferralCampaignViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView navigateLayout,
      @NonNull ScrollView scrollView,
      @NonNull CampaignInfoView campaignInfoView,
      @NonNull BoxedInformationListView referralBoxedInformationView,
      @NonNull CampaignNoticeView noticeView,
      @NonNull TextView codeTextView,
      @NonNull TextView descriptionTextView,
      @NonNull TextView shareButton,
      @NonNull TextView copyMessageDescriptionTextView,
      @NonNull TextView navigateText,
      @NonNull TextView navigateGuideMessageTextView,
      @NonNull TextView inputReferralCodeGuideTextView) {
    this.rootView = rootView;
    this.navigateLayout = navigateLayout;
    this.scrollView = scrollView;
    this.campaignInfoView = campaignInfoView;
    this.referralBoxedInformationView = referralBoxedInformationView;
    this.noticeView = noticeView;
    this.codeTextView = codeTextView;
    this.descriptionTextView = descriptionTextView;
    this.shareButton = shareButton;
    this.copyMessageDescriptionTextView = copyMessageDescriptionTextView;
    this.navigateText = navigateText;
    this.navigateGuideMessageTextView = navigateGuideMessageTextView;
    this.inputReferralCodeGuideTextView = inputReferralCodeGuideTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attaching, so the root's layout_ attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BstReferralCampaignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; addView then attaches it only
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.bst_referral_campaign_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BstReferralCampaignViewBinding bind(@NonNull View rootView) {
    int id;
    // The block runs twelve lookups in sequence, each assigning id first; any null result breaks
    // out with id set to that view. For example, if codeTextView and shareButton are both absent,
    // the break happens at codeTextView, so only that id is reported.
    missingId: {
      id = R.id.navigateLayout;
      CardView navigateLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigateLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.campaignInfoView;
      CampaignInfoView campaignInfoView = ViewBindings.findChildViewById(rootView, id);
      if (campaignInfoView == null) {
        break missingId;
      }

      // referralBoxedInformationView is a BoxedInformationListView; a different class under this
      // id fails the typed assignment.
      id = R.id.referralBoxedInformationView;
      BoxedInformationListView referralBoxedInformationView = ViewBindings.findChildViewById(rootView, id);
      if (referralBoxedInformationView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      CampaignNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.copyMessageDescriptionTextView;
      TextView copyMessageDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (copyMessageDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.navigateText;
      TextView navigateText = ViewBindings.findChildViewById(rootView, id);
      if (navigateText == null) {
        break missingId;
      }

      id = R.id.navigateGuideMessageTextView;
      TextView navigateGuideMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (navigateGuideMessageTextView == null) {
        break missingId;
      }

      // Last lookup; reaching past it means all twelve children were found.
      id = R.id.inputReferralCodeGuideTextView;
      TextView inputReferralCodeGuideTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputReferralCodeGuideTextView == null) {
        break missingId;
      }

      // The constructor gets the root cast to LinearLayout, which throws for any other root class,
      // and the twelve children in field order.
      return new BstReferralCampaignViewBinding((LinearLayout) rootView, navigateLayout, scrollView, campaignInfoView, referralBoxedInformationView, noticeView, codeTextView, descriptionTextView, shareButton, copyMessageDescriptionTextView, navigateText, navigateGuideMessageTextView, inputReferralCodeGuideTextView);
    }
    // getResourceName turns the id left by the break into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
