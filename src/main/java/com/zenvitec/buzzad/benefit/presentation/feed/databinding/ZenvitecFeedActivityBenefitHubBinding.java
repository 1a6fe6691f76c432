/*
 * Binds the benefit hub activity layout, a ConstraintLayout root with a FragmentContainerView
 * somewhere beneath it, to typed fields. inflate() turns the layout resource into views and passes
 * the root to bind(). bind() looks the container up by id and either returns a binding or throws
 * with the missing id's name.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ZenvitecFeedActivityBenefitHubBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    private ZenvitecFeedActivityBenefitHubBinding(
            ConstraintLayout rootView, FragmentContainerView fragmentContainer) {

        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static ZenvitecFeedActivityBenefitHubBinding bind(@NonNull View view) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable is set inside the lookup call itself, so a break out of this block
        // leaves it holding the id that was not found; the code after the block turns that id into
        // a resource name for the error message.
        missingId:
        {
            FragmentContainerView fragmentContainer =
                    ViewBindings.findChildViewById(view, id = R.id.fragmentContainer);
            if (fragmentContainer == null) {
                break missingId;
            }

            return new ZenvitecFeedActivityBenefitHubBinding((ConstraintLayout) view, fragmentContainer);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZenvitecFeedActivityBenefitHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenvitecFeedActivityBenefitHubBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout parameters for the root, while false
        // defers attaching; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.zenvitec_feed_activity_benefit_hub, parent, false);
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
