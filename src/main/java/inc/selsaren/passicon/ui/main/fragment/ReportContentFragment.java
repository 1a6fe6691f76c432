/*
 * Shows the shared report layout with board and reply identifiers taken from the arguments: from,
 * board_seq, reply_seq and the reply writer. Both buttons use ReportContentClickListener, told
 * apart by 0 and 1. isValid checks that a reason is chosen, and toReasonCode turns a reason id
 * into a code string.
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
import unnamed.ReportContentClickListener;
import unnamed.StringIds;
import unnamed.ResourceIds;

public class ReportContentFragment extends CoreFragment {

    public String from;
    public String boardSeq;
    public String replySeq;
    public String replyWriter;
    public FragmentReportBinding binding;

    /**
     * Reads the checks top to bottom: reason_illegal gives "1", reason_user gives "7", and any id
     * matched by none of them gives "8".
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
        // Every value is read as a string, so an absent key leaves null. With no arguments at all,
        // every field stays null and the screen stays open.
        if (bundle != null) {
            from = bundle.getString("from");
            boardSeq = bundle.getString("board_seq");
            replySeq = bundle.getString("reply_seq");
            replyWriter = bundle.getString("extra_key_reply_writer");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here means isValid works only while the view exists.
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(StringIds.do_report);
        binding.btnReport.setOnClickListener(new ReportContentClickListener(this, 0));
        binding.btGoTerms.setOnClickListener(new ReportContentClickListener(this, 1));
    }

    public boolean isValid() {
        // -1 is RadioGroup's no-selection value, so a form with nothing checked is not valid.
        if (binding.reasonGroup.getCheckedRadioButtonId() == -1) return false;

        return true;
    }
}
