/*
 * View binding for the vote-notify button layout, holding the root, a checkable icon and a label.
 * bind looks up both children by id under the given root. The inflate methods inflate without
 * attaching, then add the root to the parent only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_home_vote_notify_button (the bell icon, checked while vote notifications are on, and its label), written from HomeVoteNotifyButton.
 */
public final class HomeVoteNotifyButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckedTextView iconView;
    @NonNull
    public final TextView textView;

    private HomeVoteNotifyButtonBinding(@NonNull View rootView, @NonNull CheckedTextView iconView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeVoteNotifyButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVoteNotifyButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToParent false, so the parent can supply layout params
        // while the actual attaching is left to the addView call below.
        View root = inflater.inflate(LayoutResources2.view_home_vote_notify_button, parent, false);
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static HomeVoteNotifyButtonBinding bind(@NonNull View rootView) {
        // Both views are searched only under rootView.
        return new HomeVoteNotifyButtonBinding(rootView, (CheckedTextView) rootView.findViewById(ResourceIds.iconView), (TextView) rootView.findViewById(ResourceIds.textView));
    }
}
