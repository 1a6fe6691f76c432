package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.ui.main.fragment.EventVoteDetailFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

/**
 * The event vote detail's result button (EventVoteDetailObserver): result type "1" opens the result page in the
 * in-app web view, any other type in an external app.
 */
public final class ResultLinkClickListener implements View.OnClickListener {
    public final EventVoteDetailFragment fragment;
    public final BbrankDetailRes detail;

    public ResultLinkClickListener(EventVoteDetailFragment fragment, BbrankDetailRes detail) {
        this.fragment = fragment;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        if (TextUtils.isEmpty(detail.bbrankResultUrl)) {
            return;
        }
        if ("1".equals(detail.bbrankResultType)) {
            SimpleWebViewDialogFragment.show(fragment.getActivity(), detail.bbrankResultLinkInfo, detail.bbrankResultUrl);
        } else {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(detail.bbrankResultUrl)));
        }
    }
}
