package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

/**
 * The event vote detail's participation button (EventVoteDetailObserver): link type "1" opens the link in the in-app
 * web view, any other type in an external app.
 */
public final class ParticipationClickListener implements View.OnClickListener {
    public final EventVoteDetailFragment fragment;
    public final BbrankDetailRes detail;

    public ParticipationClickListener(EventVoteDetailFragment fragment, BbrankDetailRes detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(detail.linkType)) {
            return;
        }
        if ("1".equals(detail.linkType)) {
            SimpleWebViewDialogFragment.show(fragment.getActivity(), detail.linkName, detail.linkPath);
        } else {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(detail.linkPath)));
        }
    }
}
