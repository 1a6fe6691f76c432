/*
 * Presents the report form for a vote reply. onCreate copies ids and codes from the arguments, or
 * finishes the host activity when there are none. onViewCreated attaches ReportClickListener to
 * the report and terms buttons, distinguished by the int 0 or 1. getReasonCode turns the checked
 * reason radio button id into a code string from "1" to "8". isValid tells whether any reason is
 * checked.
 */
package inc.selsaren.passicon.ui.main.vote;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;

import inc.selsaren.passicon.databinding.FragmentReportBinding;
import unnamed.LayoutResources2;
import unnamed.ReportClickListener;
import unnamed.ResourceIds;
import unnamed.StringResources;

/**
 * Vote Reply Report Fragment
 */
public class ReportVoteReplyFragment extends CoreFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so isValid must only run while the view
     * exists.
     */
    public FragmentReportBinding mBinding;
    public int voteDetailSeq;
    public int voteReplySeq;
    public String reportId;
    public int voteSeq;
    public String siteCd;

    public ReportVoteReplyFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseBundle bundle = getArguments();

        if (bundle != null) {
            // Absent int keys read as 0 and absent string keys as null.
            this.voteReplySeq = bundle.getInt("vote_reply_seq");//해당 게시물 고유번호
            this.voteDetailSeq = bundle.getInt("vote_detail_seq");
            this.reportId = bundle.getString("report_id");
            this.voteSeq = bundle.getInt("vote_seq");
            this.siteCd = bundle.getString("site_cd");

        } else {
            // With no arguments the host activity is finished, and every field keeps its default
            // of 0 or null.
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, LayoutResources2.fragment_report, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(StringResources.do_report);

        // The same listener class serves both buttons: 0 marks the report button and 1 the terms
        // button.
        mBinding.btnReport.setOnClickListener(new ReportClickListener(this, 0));
        mBinding.btGoTerms.setOnClickListener(new ReportClickListener(this, 1));
    }

    /**
     * Each listed reason id maps to a fixed code; for example, reason_abuse gives "3". Any other
     * id, including -1 when nothing is checked, falls through to "8".
     */
    public static String getReasonCode(int reasonViewId) {

        if (reasonViewId == ResourceIds.reason_illegal) {
            return "1";
        } else if (reasonViewId == ResourceIds.reason_sexuality) {
            return "2";
        } else if (reasonViewId == ResourceIds.reason_abuse) {
            return "3";
        } else if (reasonViewId == ResourceIds.reason_privacy) {
            return "4";
        } else if (reasonViewId == ResourceIds.reason_repeat_contents) {
            return "5";
        } else if (reasonViewId == ResourceIds.reason_copyright) {
            return "6";
        } else if (reasonViewId == ResourceIds.reason_user) {
            return "7";

        }

        return "8";
    }

    /**
     * RadioGroup reports -1 when no button is checked, so this is false until the user picks a
     * reason.
     */
    public boolean isValid() {

        // 신고 사유 항목 체크
        if (mBinding.reasonGroup.getCheckedRadioButtonId() == -1) {
            return false;

        } else {
            return true;
        }
    }
}
