/*
 * Files a report against a vote reply. onCreate reads the reply, detail, report, vote and site
 * identifiers from the arguments, and finishes the host activity when there are none.
 * onViewCreated wires the report button, which submits only when a reason is checked, and a button
 * that opens the terms screen. submitReport sends the detail and reply sequences with the reason
 * code and label. On success it logs an analytics event built from the same reason data, shows a
 * confirmation dialog, and on its button finishes the activity with RESULT_OK.
 */
package inc.selsaren.passicon.ui.main.vote.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.databinding.FragmentReportBinding;
import unnamed.ApiClient;
import unnamed.AnalyticsTracker;
import unnamed.ShareDataMapper;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.TermsPolicyFragment;

public class ReportVoteReplyFragment extends CoreFragment {

    private FragmentReportBinding binding;
    private int replySeq;
    private int detailSeq;
    private String reportId;
    private int voteSeq;
    private String siteCode;

    /**
     * Maps the checked radio id to codes "1" to "7"; any other id, including -1 for no selection,
     * gives "8".
     */
    private String reasonCodeOf(int checkId ) {
        switch (checkId) {
            case R.id.reason_illegal:
                return "1";
            case R.id.reason_sexuality:
                return "2";
            case R.id.reason_abuse:
                return "3";
            case R.id.reason_privacy:
                return "4";
            case R.id.reason_repeat_contents:
                return "5";
            case R.id.reason_copyright:
                return "6";
            case R.id.reason_user:
                return "7";
            default:
                return "8";
        }

    }

    private void submitReport() {

        // Stops before any progress or request when the network check returns true.
        if( checkAndShowNetworkStatus() ) {
            return;
        }
        showProgress();

        // The reason label is the text of the checked radio button, found by its id in the
        // activity's views; isValid ensures one is checked before this runs.
        ApiClient.getInstance()
                .accuseVoteDetailReply(
                        detailSeq,
                        replySeq,
                        reasonCodeOf(binding.reasonGroup.getCheckedRadioButtonId()),
                        ((RadioButton) getActivity().findViewById(binding.reasonGroup.getCheckedRadioButtonId())).getText().toString()
                )
                .observe(getViewLifecycleOwner(), res -> {
                    hideProgress();
                    // When showResponseDialog returns true, nothing is logged and no confirmation
                    // is shown.
                    if (showResponseDialog(res, null)) return;
                    // The reason code and label are read from the radio group again when the
                    // response arrives, so they reflect the selection at that moment.
                    AnalyticsTracker.INSTANCE.track(
                            "service_log_comments_report",
                            ShareDataMapper.INSTANCE.transferCommentsReport(
                                    reasonCodeOf(binding.reasonGroup.getCheckedRadioButtonId()),
                                    "방송투표",
                                    Integer.toString(replySeq),
                                    ((RadioButton) getActivity().findViewById(binding.reasonGroup.getCheckedRadioButtonId())).getText().toString(),
                                    reportId,
                                    null,
                                    null,
                                    detailSeq,
                                    siteCode,
                                    voteSeq

                            )
                    );
                    new MessageDialogFragment.Builder(getString(R.string.success_register_report))
                            .setPositiveButton(getString(R.string.btn_ok))
                            .setListener((d, w) -> {

                                // RESULT_OK tells the launching screen that the report was
                                // registered.
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();


                            }).build().showWhenResumed(this);

                });

    }

    /**
     * A RadioGroup returns -1 from getCheckedRadioButtonId when no button is checked.
     */
    public boolean isValid() {
        if (binding.reasonGroup.getCheckedRadioButtonId() == -1) {
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the host activity is finished, since there is nothing to report.
        if( args != null ) {
            replySeq = args.getInt("vote_reply_seq");
            detailSeq = args.getInt("vote_detail_seq");
            reportId = args.getString("report_id");
            voteSeq = args.getInt("vote_seq");
            siteCode = args.getString("site_cd");
        } else {
            Activity activity = getActivity();
            if( activity != null ) {
                activity.finish();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.do_report);

        final ReportVoteReplyFragment fragment = this;
        // A click with no reason selected is ignored and shows no message.
        binding.btnReport.setOnClickListener(v -> {
            if( fragment.isValid() ) {
                submitReport();
            }

        });
        binding.btGoTerms.setOnClickListener( v -> {
            final Intent intent = NaviDetailActivity.getIntent(fragment.getActivity(), TermsPolicyFragment.class);
            fragment.getActivity().startActivity(intent);
        } );
    }
}
