/*
 * Runs once per answer to the vote reply report. The analytics event is sent only after
 * showResponseDialog returns false, so a failed report is never logged. It is also sent before the
 * success dialog appears, whether or not the user later taps OK.
 */
package unnamed;

import android.app.Activity;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.NormalRes;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.main.vote.ReportVoteReplyFragment;

/**
 * The vote reply report's answer (case 12 of ResponseObserver): hides the progress; unless the response shows an
 * error dialog, logs the report and shows the success message, whose OK closes the screen with RESULT_OK.
 */
public final class ReportVoteReplyObserver implements Observer<NormalRes> {
    public final ReportVoteReplyFragment fragment;

    public ReportVoteReplyObserver(ReportVoteReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(NormalRes res) {
        fragment.hideProgress();
        if (fragment.showResponseDialog(res, null)) {
            return;
        }
        // The reason is read back from the radio group when the answer arrives, so the logged
        // reason is whichever button is checked at that moment.
        int checkedId = fragment.mBinding.reasonGroup.getCheckedRadioButtonId();
        // voteReplySeq goes in as a string, while voteDetailSeq and voteSeq are passed as boxed
        // Integers; two of the arguments are passed as null.
        AnalyticsTracker.INSTANCE.track("service_log_comments_report", ShareDataMapper.INSTANCE.transferCommentsReport(
                ReportVoteReplyFragment.getReasonCode(checkedId), "\ubc29\uc1a1\ud22c\ud45c", Integer.toString(fragment.voteReplySeq),
                ((RadioButton) fragment.getActivity().findViewById(checkedId)).getText().toString(), fragment.reportId, null, null,
                Integer.valueOf(fragment.voteDetailSeq), fragment.siteCd, Integer.valueOf(fragment.voteSeq)));
        new MessageDialogFragment.Builder(fragment.getString(StringResources.success_register_report))
                .setPositiveButton(fragment.getString(StringResources.btn_ok))
                .setListener((dialog, which) -> {
                    fragment.getActivity().setResult(Activity.RESULT_OK);
                    fragment.getActivity().finish();
                })
                .build().showWhenResumed(fragment);
    }
}
