/*
 * Binds the mission hub activity layout to typed fields: a ConstraintLayout root, a progress bar,
 * a recycler view, a toolbar back button and title, and an embedded error view exposed through its
 * own binding class. bind() looks the views up one at a time in field order and stops at the first
 * one that is absent. inflate() builds the view tree from the layout resource before handing its
 * root to bind().
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedActivityMissionHubBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final RecyclerView missionsRecyclerView;

    @NonNull
    public final ImageView toolbarBackButton;

    @NonNull
    public final TextView toolbarTitle;

    private ZenvitecFeedActivityMissionHubBinding(
            ConstraintLayout rootView, ZenvitecFeedFragmentBenefitHubErrorViewBinding benefitHubErrorView,
            ProgressBar loadingView, RecyclerView missionsRecyclerView, ImageView toolbarBackButton,
            TextView toolbarTitle) {

        this.rootView = rootView;
        this.benefitHubErrorView = benefitHubErrorView;
        this.loadingView = loadingView;
        this.missionsRecyclerView = missionsRecyclerView;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ZenvitecFeedActivityMissionHubBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId:
        {
            // The error view is found here only as a plain View; after the null check it is
            // wrapped by its own binding class before the remaining lookups run.
            View benefitHubErrorView = ViewBindings.findChildViewById(view, id = R.id.benefitHubErrorView);
            if (benefitHubErrorView == null) {
                break missingId;
            }

            ZenvitecFeedFragmentBenefitHubErrorViewBinding viewbinding_benefitHubErrorView = ZenvitecFeedFragmentBenefitHubErrorViewBinding.bind(benefitHubErrorView);
            // Only the first absent view is reported: if both loadingView and toolbarTitle are
            // missing, the break at the loadingView check leaves id set to R.id.loadingView, and
            // the later lookups never run.
            ProgressBar loadingView = ViewBindings.findChildViewById(view, id = R.id.loadingView);
            if (loadingView == null) {
                break missingId;
            }

            RecyclerView missionsRecyclerView = ViewBindings.findChildViewById(view, id = R.id.missionsRecyclerView);
            if (missionsRecyclerView == null) {
                break missingId;
            }

            ImageView toolbarBackButton = ViewBindings.findChildViewById(view, id = R.id.toolbarBackButton);
            if (toolbarBackButton == null) {
                break missingId;
            }

            TextView toolbarTitle = ViewBindings.findChildViewById(view, id = R.id.toolbarTitle);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so bind() throws ClassCastException when given a
            // view that is not a ConstraintLayout, even if every child is found.
            return new ZenvitecFeedActivityMissionHubBinding((ConstraintLayout) view,
                    viewbinding_benefitHubErrorView, loadingView, missionsRecyclerView, toolbarBackButton,
                    toolbarTitle);
        }
        // getResourceName returns the package-qualified name, so the message carries a name of the
        // form package:id/loadingView rather than the raw integer id.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZenvitecFeedActivityMissionHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenvitecFeedActivityMissionHubBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zenvitec_feed_activity_mission_hub, parent, false);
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
