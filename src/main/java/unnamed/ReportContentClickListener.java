/*
 * Serves both buttons with one listener type, told apart by kind. The send path validates the
 * form, checks the network, builds an AccuseReq from the fragment's sequences and the checked
 * reason, and posts it. It handles the answer inline: it hides the progress, lets
 * showResponseDialog handle errors, and shows a success dialog whose OK sets RESULT_OK and
 * finishes the hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import inc.selsaren.passicon.models.api.AccuseReq;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.fragment.ReportContentFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/**
 * ReportContentFragment's two buttons: kind 1 opens the terms, kind 0 reports the board post
 * (from "1") or its reply (from "2") with the picked reason through /board/v3/accuse; success tells
 * the user and closes the screen with RESULT_OK. Written like ReportBbrankClickListener.
 */
public final class ReportContentClickListener implements View.OnClickListener {
    public final ReportContentFragment fragment;
    public final int kind;

    public ReportContentClickListener(ReportContentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Kind 1 leaves the form untouched; every other value sends.
        if (kind == 1) {
            Intent intent = NaviDetailActivity.getIntent(fragment.getActivity(), TermsPolicyFragment.class);
            fragment.getActivity().startActivity(intent);
            return;
        }
        if (!fragment.isValid() || fragment.checkAndShowNetworkStatus()) {
            return;
        }
        fragment.showProgress();
        int checkedId = fragment.binding.reasonGroup.getCheckedRadioButtonId();
        // Both sequences are copied whichever target is reported; only writeType differs between a
        // post report and a reply report.
        AccuseReq req = new AccuseReq();
        req.boardSeq = fragment.boardSeq;
        req.replySeq = fragment.replySeq;
        // Only a from equal to WRITE_TYPE_COMMENT picks the comment type. Any other value,
        // including null, falls back to the board type.
        req.writeType = AccuseReq.WRITE_TYPE_COMMENT.equals(fragment.from) ? AccuseReq.WRITE_TYPE_COMMENT : AccuseReq.WRITE_TYPE_BOARD;
        req.accuseType = ReportContentFragment.toReasonCode(checkedId);
        // The request carries both the code from toReasonCode and the displayed text of the radio
        // button with the same checked id.
        req.accuseContents = ((RadioButton) fragment.getActivity().findViewById(checkedId)).getText().toString();
        ApiClient.getInstance().accuse(req).observe(fragment.getViewLifecycleOwner(), res -> {
            fragment.hideProgress();
            if (fragment.showResponseDialog(res, null)) {
                return;
            }
            new MessageDialogFragment.Builder(fragment.getString(StringResources.success_register_report))
                    .setPositiveButton(fragment.getString(StringResources.btn_ok))
                    .setListener((dialog, which) -> {
                        fragment.getActivity().setResult(Activity.RESULT_OK);
                        fragment.getActivity().finish();
                    })
                    .build().showWhenResumed(fragment);
        });
    }
}
