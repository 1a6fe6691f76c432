/*
 * Branches on kind in onClick, and kind 1 never reads the form. For kind 0, the form must pass
 * isValid and the network check. The checked radio button then supplies both the reason code,
 * through toReasonCode, and its visible label. The fragment's from field picks one of two accuse
 * endpoints, and each answer goes to a ReportBbrankObserver bound to the view lifecycle.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import inc.selsaren.passicon.ui.main.SiteCommentsActivity;
import inc.selsaren.passicon.ui.main.fragment.ReportBbrankCommentFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/**
 * ReportBbrankCommentFragment's two buttons: kind 1 opens the terms, kind 0 sends the report with
 * the picked reason (a site comment when opened from SiteCommentsActivity, a bbrank comment
 * otherwise). Written like ReportClickListener of the vote reply report screen.
 */
public final class ReportBbrankClickListener implements View.OnClickListener {
    public final ReportBbrankCommentFragment fragment;
    public final int kind;

    public ReportBbrankClickListener(ReportBbrankCommentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 1 acts as the send button.
        if (kind == 1) {
            Intent intent = NaviDetailActivity.getIntent(fragment.getActivity(), TermsPolicyFragment.class);
            fragment.getActivity().startActivity(intent);
            return;
        }
        // The progress is shown only after both checks pass, so an early return leaves no spinner
        // to hide.
        if (!fragment.isValid() || fragment.checkAndShowNetworkStatus()) {
            return;
        }
        fragment.showProgress();
        int checkedId = fragment.binding.reasonGroup.getCheckedRadioButtonId();
        String reasonCode = ReportBbrankCommentFragment.toReasonCode(checkedId);
        String reasonText = ((RadioButton) fragment.getActivity().findViewById(checkedId)).getText().toString();
        // from holds a class name. Only SiteCommentsActivity's name routes to the site endpoint
        // with siteSeq; any other value, including null, uses bbrankSeq.
        if (SiteCommentsActivity.class.getName().equals(fragment.from)) {
            ApiClient.getInstance().insertSiteReplyAccuse(fragment.siteSeq, fragment.replySeq, reasonCode, reasonText)
                    .observe(fragment.getViewLifecycleOwner(), new ReportBbrankObserver(fragment));
        } else {
            ApiClient.getInstance().bbRankAccuse(fragment.bbrankSeq, fragment.replySeq, reasonCode, reasonText)
                    .observe(fragment.getViewLifecycleOwner(), new ReportBbrankObserver(fragment));
        }
    }
}
