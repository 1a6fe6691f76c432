/*
 * Shows a report form whose identifiers come from the fragment arguments: origin, site sequence,
 * bbrank_seq and reply_seq. The report and terms buttons share ReportBbrankClickListener and are
 * told apart by the values 0 and 1. isValid and toReasonCode expose the chosen reason.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;

import inc.selsaren.passicon.databinding.FragmentReportBinding;
import unnamed.LayoutIds;
import unnamed.ReportBbrankClickListener;
import unnamed.StringIds;
import unnamed.ResourceIds;

public class ReportBbrankCommentFragment extends CoreFragment {

    public static final String EXTRA_KEY_FROM = "from";
    public static final String EXTRA_KEY_SITE_SEQ = "siteSeq";

    public String from;
    public int siteSeq;
    public String bbrankSeq;
    public int replySeq;
    public FragmentReportBinding binding;

    /**
     * Maps a reason view id to a code string in the order of the checks, "1" to "7", and any id
     * that matches none of them falls through to "8". For example, ResourceIds.reason_copyright
     * gives "6".
     */
    public static String toReasonCode(int reason) {
        if (reason == ResourceIds.reason_illegal)
            return "1";
        else if (reason == ResourceIds.reason_sexuality)
            return "2";
        else if (reason == ResourceIds.reason_abuse)
            return "3";
        else if (reason == ResourceIds.reason_privacy)
            return "4";
        else if (reason == ResourceIds.reason_repeat_contents)
            return "5";
        else if (reason == ResourceIds.reason_copyright)
            return "6";
        else if (reason == ResourceIds.reason_user)
            return "7";
        else
            return "8";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments the host activity is finished and the fields keep their defaults, null
        // and 0. Absent keys give null for the strings and 0 for the ints.
        if (bundle != null) {
            from = bundle.getString(EXTRA_KEY_FROM, null);
            siteSeq = bundle.getInt(EXTRA_KEY_SITE_SEQ);
            bbrankSeq = bundle.getString("bbrank_seq");
            replySeq = bundle.getInt("reply_seq");
        } else getActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is null outside the view's lifetime, so isValid may only be called between
        // onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(StringIds.do_report);
        binding.btnReport.setOnClickListener(new ReportBbrankClickListener(this, 0));
        binding.btGoTerms.setOnClickListener(new ReportBbrankClickListener(this, 1));
    }

    public boolean isValid() {
        // RadioGroup returns -1 when no button is checked, so the form is invalid until a reason
        // is picked.
        if (binding.reasonGroup.getCheckedRadioButtonId() == -1) return false;

        return true;
    }
}
