/*
 * Binds the mission pack activity layout to 27 typed fields over a ConstraintLayout root. The
 * fields cover mission pack info, progress and reward views, a mission list, a complete button
 * with a loading animation and text, notice and privacy texts, a banner wrapper, a top toast
 * layer, and two embedded layouts exposed through their own binding classes. inflate() builds the
 * tree from the layout resource and calls bind(). bind() looks up every view in field order and
 * returns a binding only when all of them are present; otherwise it throws with the name of the
 * first missing id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.RollingNumberView;
import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzresource.components.ZenvitecShrinkLayout;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerViewWrapper;
import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedActivityMissionPackBinding implements ViewBinding {

    /**
     * Private and typed as ConstraintLayout; it is exposed only through getRoot(), which returns
     * the same object that was passed to bind().
     */
    private final ConstraintLayout rootView;

    /**
     * One of two fields that hold a nested binding instead of a view; the error view's own
     * children are reached through it.
     */
    @NonNull
    public final ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView;

    /**
     * bind() requires this banner wrapper like any other view, so a layout variant without it
     * cannot be bound by this class.
     */
    @NonNull
    public final BuzzBannerViewWrapper buzzBannerViewWrapper;

    @NonNull
    public final LottieAnimationView completeButtonLoadingView;

    @NonNull
    public final TextView completeButtonText;

    @NonNull
    public final NestedScrollView contentView;

    @NonNull
    public final ImageView infoImageView;

    @NonNull
    public final LinearLayout inquiryButton;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final RollingNumberView missionPackAvailableRewardTextView;

    @NonNull
    public final ZenvitecShrinkLayout missionPackCompleteButton;

    @NonNull
    public final CardView missionPackInfoCardView;

    @NonNull
    public final ConstraintLayout missionPackInfoLayout;

    @NonNull
    public final TextView missionPackInfoProgressTextView;

    @NonNull
    public final CardView missionPackProgressPercentageCardView;

    @NonNull
    public final TextView missionPackProgressPercentageTextView;

    @NonNull
    public final RecyclerView missionsRecyclerView;

    @NonNull
    public final TextView noticeContent;

    @NonNull
    public final TextView noticeTitle;

    @NonNull
    public final TextView privacyPolicyLink;

    @NonNull
    public final TextView privacyPolicyNote;

    /**
     * Declared as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View spacingView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Second nested binding; as with benefitHubErrorView, bind() wraps the raw view found by id in
     * its binding class.
     */
    @NonNull
    public final ZenvitecFeedFragmentBenefitHubToastBinding toastLayout;

    @NonNull
    public final ImageView toolbarBackButton;

    @NonNull
    public final ConstraintLayout topToastAnimatingLayer;

    @NonNull
    public final CardView topToastCardView;

    @NonNull
    public final TextView topToastTextView;

    /**
     * Private, so instances come only from bind(). Arguments must follow field declaration order,
     * because many neighbouring parameters share a type, such as the runs of TextView and
     * CardView, and a swap would still compile.
     */
    private ZenvitecFeedActivityMissionPackBinding(ConstraintLayout rootView,
            ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView,
            BuzzBannerViewWrapper buzzBannerViewWrapper, LottieAnimationView completeButtonLoadingView,
            TextView completeButtonText, NestedScrollView contentView, ImageView infoImageView,
            LinearLayout inquiryButton, ProgressBar loadingView,
            RollingNumberView missionPackAvailableRewardTextView,
            ZenvitecShrinkLayout missionPackCompleteButton, CardView missionPackInfoCardView,
            ConstraintLayout missionPackInfoLayout, TextView missionPackInfoProgressTextView,
            CardView missionPackProgressPercentageCardView,
            TextView missionPackProgressPercentageTextView, RecyclerView missionsRecyclerView,
            TextView noticeContent, TextView noticeTitle, TextView privacyPolicyLink,
            TextView privacyPolicyNote, View spacingView, TextView titleTextView,
            ZenvitecFeedFragmentBenefitHubToastBinding toastLayout, ImageView toolbarBackButton,
            ConstraintLayout topToastAnimatingLayer, CardView topToastCardView,
            TextView topToastTextView) {
        // No argument is checked here; non-null state relies on bind() having tested each lookup
        // before calling.
        this.rootView = rootView;
        this.benefitHubErrorView = benefitHubErrorView;
        this.buzzBannerViewWrapper = buzzBannerViewWrapper;
        this.completeButtonLoadingView = completeButtonLoadingView;
        this.completeButtonText = completeButtonText;
        this.contentView = contentView;
        this.infoImageView = infoImageView;
        this.inquiryButton = inquiryButton;
        this.loadingView = loadingView;
        this.missionPackAvailableRewardTextView = missionPackAvailableRewardTextView;
        this.missionPackCompleteButton = missionPackCompleteButton;
        this.missionPackInfoCardView = missionPackInfoCardView;
        this.missionPackInfoLayout = missionPackInfoLayout;
        this.missionPackInfoProgressTextView = missionPackInfoProgressTextView;
        this.missionPackProgressPercentageCardView = missionPackProgressPercentageCardView;
        this.missionPackProgressPercentageTextView = missionPackProgressPercentageTextView;
        this.missionsRecyclerView = missionsRecyclerView;
        this.noticeContent = noticeContent;
        this.noticeTitle = noticeTitle;
        this.privacyPolicyLink = privacyPolicyLink;
        this.privacyPolicyNote = privacyPolicyNote;
        this.spacingView = spacingView;
        this.titleTextView = titleTextView;
        this.toastLayout = toastLayout;
        this.toolbarBackButton = toolbarBackButton;
        this.topToastAnimatingLayer = topToastAnimatingLayer;
        this.topToastCardView = topToastCardView;
        this.topToastTextView = topToastTextView;
    }

    @NonNull
    public static ZenvitecFeedActivityMissionPackBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup below assigns id inside its own call before testing for null, so at any
        // break the variable names the missing view; a new lookup added without that inline
        // assignment would report the previous id instead. The block ends with a return, so the
        // code after it runs only after a break.
        missingId:
        {
            // Lookups run in field order and stop at the first absent view: for a layout missing
            // both noticeTitle and toastLayout, the break comes at noticeTitle, and the later
            // lookups, toastLayout among them, are never attempted.
            View benefitHubErrorView = ViewBindings.findChildViewById(view, id = R.id.benefitHubErrorView);
            if (benefitHubErrorView == null) {
                break missingId;
            }

            // Wrapping happens right after the null check and before the next lookup, so this
            // nested binding is built even when a later view turns out to be missing and bind()
            // throws.
            ZenvitecFeedFragmentBenefitHubErrorViewBinding viewbinding_benefitHubErrorView = ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(benefitHubErrorView);
            BuzzBannerViewWrapper buzzBannerViewWrapper = ViewBindings.findChildViewById(view, id = R.id.buzzBannerViewWrapper);
            if (buzzBannerViewWrapper == null) {
                break missingId;
            }

            LottieAnimationView completeButtonLoadingView = ViewBindings.findChildViewById(view, id = R.id.completeButtonLoadingView);
            if (completeButtonLoadingView == null) {
                break missingId;
            }

            TextView completeButtonText = ViewBindings.findChildViewById(view, id = R.id.completeButtonText);
            if (completeButtonText == null) {
                break missingId;
            }

            NestedScrollView contentView = ViewBindings.findChildViewById(view, id = R.id.contentView);
            if (contentView == null) {
                break missingId;
            }

            ImageView infoImageView = ViewBindings.findChildViewById(view, id = R.id.infoImageView);
            if (infoImageView == null) {
                break missingId;
            }

            LinearLayout inquiryButton = ViewBindings.findChildViewById(view, id = R.id.inquiryButton);
            if (inquiryButton == null) {
                break missingId;
            }

            ProgressBar loadingView = ViewBindings.findChildViewById(view, id = R.id.loadingView);
            if (loadingView == null) {
                break missingId;
            }

            // If a view with this id exists but is not a RollingNumberView, the implicit cast on
            // assignment throws ClassCastException here, before the null check is reached.
            RollingNumberView missionPackAvailableRewardTextView = ViewBindings.findChildViewById(view, id = R.id.missionPackAvailableRewardTextView);
            if (missionPackAvailableRewardTextView == null) {
                break missingId;
            }

            ZenvitecShrinkLayout missionPackCompleteButton = ViewBindings.findChildViewById(view, id = R.id.missionPackCompleteButton);
            if (missionPackCompleteButton == null) {
                break missingId;
            }

            CardView missionPackInfoCardView = ViewBindings.findChildViewById(view, id = R.id.missionPackInfoCardView);
            if (missionPackInfoCardView == null) {
                break missingId;
            }

            ConstraintLayout missionPackInfoLayout = ViewBindings.findChildViewById(view, id = R.id.missionPackInfoLayout);
            if (missionPackInfoLayout == null) {
                break missingId;
            }

            TextView missionPackInfoProgressTextView = ViewBindings.findChildViewById(view, id = R.id.missionPackInfoProgressTextView);
            if (missionPackInfoProgressTextView == null) {
                break missingId;
            }

            CardView missionPackProgressPercentageCardView = ViewBindings.findChildViewById(view, id = R.id.missionPackProgressPercentageCardView);
            if (missionPackProgressPercentageCardView == null) {
                break missingId;
            }

            TextView missionPackProgressPercentageTextView = ViewBindings.findChildViewById(view, id = R.id.missionPackProgressPercentageTextView);
            if (missionPackProgressPercentageTextView == null) {
                break missingId;
            }

            RecyclerView missionsRecyclerView = ViewBindings.findChildViewById(view, id = R.id.missionsRecyclerView);
            if (missionsRecyclerView == null) {
                break missingId;
            }

            TextView noticeContent = ViewBindings.findChildViewById(view, id = R.id.noticeContent);
            if (noticeContent == null) {
                break missingId;
            }

            TextView noticeTitle = ViewBindings.findChildViewById(view, id = R.id.noticeTitle);
            if (noticeTitle == null) {
                break missingId;
            }

            TextView privacyPolicyLink = ViewBindings.findChildViewById(view, id = R.id.privacyPolicyLink);
            if (privacyPolicyLink == null) {
                break missingId;
            }

            TextView privacyPolicyNote = ViewBindings.findChildViewById(view, id = R.id.privacyPolicyNote);
            if (privacyPolicyNote == null) {
                break missingId;
            }

            View spacingView = ViewBindings.findChildViewById(view, id = R.id.spacingView);
            if (spacingView == null) {
                break missingId;
            }

            TextView titleTextView = ViewBindings.findChildViewById(view, id = R.id.titleTextView);
            if (titleTextView == null) {
                break missingId;
            }

            // Found as a plain View because the field holds a nested binding; it is wrapped on the
            // next statement, once the null check has passed.
            View toastLayout = ViewBindings.findChildViewById(view, id = R.id.toastLayout);
            if (toastLayout == null) {
                break missingId;
            }
            ZenvitecFeedFragmentBenefitHubToastBinding viewbinding_toastLayout = ZenvitecFeedFragmentBenefitHubToastBinding.bind(toastLayout);

            ImageView toolbarBackButton = ViewBindings.findChildViewById(view, id = R.id.toolbarBackButton);
            if (toolbarBackButton == null) {
                break missingId;
            }

            ConstraintLayout topToastAnimatingLayer = ViewBindings.findChildViewById(view, id = R.id.topToastAnimatingLayer);
            if (topToastAnimatingLayer == null) {
                break missingId;
            }

            CardView topToastCardView = ViewBindings.findChildViewById(view, id = R.id.topToastCardView);
            if (topToastCardView == null) {
                break missingId;
            }

            TextView topToastTextView = ViewBindings.findChildViewById(view, id = R.id.topToastTextView);
            if (topToastTextView == null) {
                break missingId;
            }

            // The unchecked cast means the root must itself be a ConstraintLayout; the 27 found
            // views and nested bindings follow in constructor order.
            return new ZenvitecFeedActivityMissionPackBinding((ConstraintLayout) view,
                    viewbinding_benefitHubErrorView, buzzBannerViewWrapper, completeButtonLoadingView,
                    completeButtonText, contentView, infoImageView, inquiryButton, loadingView,
                    missionPackAvailableRewardTextView, missionPackCompleteButton,
                    missionPackInfoCardView, missionPackInfoLayout, missionPackInfoProgressTextView,
                    missionPackProgressPercentageCardView, missionPackProgressPercentageTextView,
                    missionsRecyclerView, noticeContent, noticeTitle, privacyPolicyLink,
                    privacyPolicyNote, spacingView, titleTextView, viewbinding_toastLayout,
                    toolbarBackButton, topToastAnimatingLayer, topToastCardView, topToastTextView);
        }
        // Reached only through a break. For a missing noticeTitle, getResourceName gives a name of
        // the form package:id/noticeTitle, and the thrown NullPointerException's message is that
        // name after the fixed prefix.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZenvitecFeedActivityMissionPackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and
        // stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenvitecFeedActivityMissionPackBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false goes to the inflater and attaching is done by the addView below instead, so the
        // root is attached before bind() runs; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.zenvitec_feed_activity_mission_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
