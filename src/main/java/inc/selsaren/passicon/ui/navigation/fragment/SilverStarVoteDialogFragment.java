/*
 * Ranking-vote version of the silver-star count dialog; the balance comes from the passed
 * voteInfo, so no request is made. onCreate inflates and fills the content view before
 * onCreateDialog wraps it in a non-cancelable AlertDialog. On OK, submitVote compares the typed
 * count with getMyHeartJelly. It then either starts the buy-more flow, shows a toast, or writes
 * the count into voteInfo and returns it to the target fragment.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import unnamed.AnalyticsTracker;
import inc.selsaren.passicon.util.helper.StringHelper;
import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.models.SelsarenRankingVoteInfo;
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment;
import inc.selsaren.passicon.ui.navigation.StoreActivity;

/**
 * Deprecated ranking vote dialog. The balance comes from the passed SelsarenRankingVoteInfo rather
 * than a fresh fetch.
 */
@Deprecated
public class SilverStarVoteDialogFragment extends DialogFragment {

    /**
     * Bundle key used both for the incoming argument and for the result extra.
     */
    public static final String KEY = "key_votedata";
    public static final int CODE = 723;

    private SelsarenRankingVoteInfo voteInfo;
    private View view;
    private TextView pointView;
    private EditText countInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null && args.containsKey(KEY) == true) {
            voteInfo = args.getParcelable(KEY);
        } else {
            dismiss();
            return;
        }

        // The view is built here because onCreateDialog, which runs after onCreate, only attaches
        // this already-built view.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.dlg_vote_silver, null);

        View.OnClickListener listener = createButtonListener();
        view.findViewById(R.id.close).setOnClickListener(listener);
        view.findViewById(R.id.ok).setOnClickListener(listener);

        pointView = (TextView)view.findViewById(R.id.point);
        countInput = (EditText)view.findViewById(R.id.count);
        pointView.setText(getString(R.string.vote_count_2, StringHelper.commaFormatString(voteInfo.getMyHeartJelly())));
        // With a zero balance the count starts at "0", and submitting it still shows the buy
        // prompt, because the balance check runs before the count check.
        countInput.setText(voteInfo.getMyHeartJelly() > 0 ? "1" : "0");
        countInput.setSelection(countInput.getText().length());


        View targetLayout = view.findViewById(R.id.target_layout);
        TextView targetView = (TextView)view.findViewById(R.id.target);
        TextView targetDescView = (TextView)view.findViewById(R.id.target_desc);

        if (TextUtils.isEmpty(voteInfo.getTarget()) == true) {
            targetLayout.setVisibility(View.GONE);
        } else {
            targetLayout.setVisibility(View.VISIBLE);
            targetView.setText(voteInfo.getTarget());
            if (TextUtils.isEmpty(voteInfo.getTargetDesc()) == true) {
                targetDescView.setVisibility(View.GONE);
            } else {
                targetDescView.setText(voteInfo.getTargetDesc());
            }
        }
    }

    private View.OnClickListener createButtonListener() {
        return new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {

                switch (v.getId()) {
                    case R.id.close:
                        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(countInput.getWindowToken(), 0);

                        dismiss();
                        break;
                    case R.id.ok:
                        submitVote();
                        break;
                }
            }
        };
    }

    private void submitVote() {

        if (TextUtils.isEmpty(countInput.getText().toString()) == true) {
            Toast.makeText(getActivity(), getResources().getString(R.string.dlg_vote_star_point_exception), Toast.LENGTH_SHORT).show();
            return;
        }

        int _count = 0;
        try {
            _count = Integer.parseInt(countInput.getText().toString());
        } catch (NumberFormatException e) {
        }
        // Example: a balance of 3 with input "5" leads to the buy prompt, while a balance of 3
        // with "2" returns 2 votes.
        if (voteInfo.getMyHeartJelly() == 0 || voteInfo.getMyHeartJelly() < _count) {

            // The buy prompt is logged to analytics before it is shown.
            AnalyticsTracker.INSTANCE.track("view_pop_induce_charge", null);

            SilverStarVoteDialogFragment fragment = this;
            // The prompt is shown through showWhenResumed with this dialog as host; its positive
            // button hides the keyboard, closes this dialog and opens the store.
            MessageDialogFragment.showWhenResumed(
                this,
                getString(R.string.vote_short_jelly),
                null,
                getString(R.string.photo_buy_popup_gochargebtn),
                getString(R.string.btn_close),
                (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        InputMethodManager imm = (InputMethodManager)fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(fragment.countInput.getWindowToken(), 0);
                        fragment.dismiss();
                        fragment.dismiss();
                        StoreActivity.start(fragment.requireContext(), 1, "vote");
                    }
                }
            );
            return;
        }
        if (_count > 0) {
            InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(countInput.getWindowToken(), 0);
            Intent i = new Intent();
            // The text is parsed again, and it is numeric here: a failed parse leaves _count at 0,
            // and this branch needs _count > 0.
            voteInfo.setUseVotes(Integer.parseInt(countInput.getText().toString()));
            i.putExtra(KEY, voteInfo);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            dismiss();
            
        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.dlg_vote_star_point_exception), Toast.LENGTH_SHORT).show();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
    	// Cancelable is turned off on both the fragment and the builder, so only the close and OK
    	// buttons dismiss the dialog.
    	setCancelable(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setView(view);
        return builder.create();
    }

}
