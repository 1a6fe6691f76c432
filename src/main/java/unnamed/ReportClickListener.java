package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import inc.selsaren.passicon.ui.main.vote.ReportVoteReplyFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

/**
 * The vote reply report screen's buttons: 0 sends the report once a reason is picked (its code and its label), and
 * ReportVoteReplyObserver handles the answer; 1 opens the terms. Written from ReportVoteReplyFragment and the report
 * screen before it.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final ReportVoteReplyFragment fragment;
    public final int kind;

    public ReportClickListener(ReportVoteReplyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            Intent intent = NaviDetailActivity.getIntent(fragment.getActivity(), TermsPolicyFragment.class);
            fragment.getActivity().startActivity(intent);
            return;
        }
        if (!fragment.isValid() || fragment.checkAndShowNetworkStatus()) {
            return;
        }
        fragment.showProgress();
        int checkedId = fragment.mBinding.reasonGroup.getCheckedRadioButtonId();
        ApiClient.getInstance()
                .accuseVoteDetailReply(fragment.voteDetailSeq, fragment.voteReplySeq,
                        ReportVoteReplyFragment.getReasonCode(checkedId),
                        ((RadioButton) fragment.getActivity().findViewById(checkedId)).getText().toString())
                .observe(fragment.getViewLifecycleOwner(), new ReportVoteReplyObserver(fragment));
    }
}
