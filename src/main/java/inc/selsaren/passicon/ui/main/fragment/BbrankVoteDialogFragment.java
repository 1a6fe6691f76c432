/*
 * Shows a point-spending vote dialog. The static factory packs the title, point type, available
 * points and an optional target into the fragment arguments. onCreate reads them back, picks a
 * silver or gold layout by point type, fills the balance and target views, and wires both buttons
 * to one click listener. On OK, submitVote parses the typed count, shows a toast and stays open
 * for a count below 1 or above the balance, and otherwise hides the keyboard and dismisses; close
 * only hides the keyboard and dismisses. currentPoint is set in onCreate and is the limit that
 * submitVote checks.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import droom.daro.app.listener.VoteListener;
import inc.selsaren.passicon.util.OnOneClickListener;
import droom.daro.app.util.FormatUtil;

import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreDialogFragment;

/**
 * Vote dialog.
 */
public class BbrankVoteDialogFragment extends CoreDialogFragment {

    /**
     * Shows the balance, set once in onCreate.
     */
    private TextView pointView;
    private EditText countInput;

    /**
     * Balance read from the arguments, 0 when there are none; submitVote treats it as the upper
     * bound for the typed count.
     */
    private int currentPoint;
    /**
     * Always hidden in onCreate.
     */
    private TextView infoView;

    /**
     * "2" selects the silver layout and "3" the gold one.
     */
    private String pointType;

    public void setListener(final VoteListener listener) {

    }

    /**
     * One listener serves both buttons and routes by view id.
     */
    private View.OnClickListener createClickListener() {

        return new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {
                switch (v.getId()) {
                    case R.id.ok:
                        submitVote();
                        break;
                    case R.id.close:
                        // The soft keyboard is hidden before dismissing so it does not stay open
                        // over the screen behind the dialog.
                        InputMethodManager iMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        iMgr.hideSoftInputFromWindow(countInput.getWindowToken(), 0);
                        dismiss();
                        break;
                }

            }
        };
    }

    /**
     * Example with currentPoint 500: "0", "" or "abc" gives the minimum-one toast, "600" gives the
     * point-check toast, and "200" passes and dismisses.
     */
    private void submitVote() {
        int count = 0;
        try {
            // parseInt throws on empty, non-numeric or out-of-int-range text; count then stays 0
            // and fails the next check.
            count = Integer.parseInt(countInput.getText().toString());
        } catch (NumberFormatException e) {
            // invalid input keeps the count at 0
        }
        if (TextUtils.isEmpty(countInput.getText().toString()) || count <= 0) {
            Toast.makeText(getActivity(), getResources().getString(R.string.input_point_over_1), Toast.LENGTH_SHORT).show();
            return;
        }

        // This runs after the positive check, so the balance toast only appears for counts of 1 or
        // more.
        if (currentPoint < count ) {
            Toast.makeText(getActivity(), getResources().getString(R.string.event_vote_star_check_point), Toast.LENGTH_SHORT).show();
            return;
        }

        InputMethodManager iMgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        iMgr.hideSoftInputFromWindow(countInput.getWindowToken(), 0);
        dismiss();
    }


    /**
     * onCreate reads these values back with the same keys: the title under EXTRA_TITLE, the
     * balance under EXTRA_CC, and the rest under plain string keys.
     */
    public static BbrankVoteDialogFragment newInstance( String title,String pointType, int point,
                                                        String target, String targetDesc) {
        BbrankVoteDialogFragment instance = new BbrankVoteDialogFragment();
        final Bundle args = new Bundle();
        args.putString(Intent.EXTRA_TITLE, title);
        args.putInt(Intent.EXTRA_CC, point);
        args.putString("target", target);
        args.putString("targetDesc", targetDesc);
        args.putString("pointType", pointType);
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These defaults hold when there are no arguments; a 0 balance makes the count field start
        // at "0".
        currentPoint = 0;
        String message = "";

        Bundle args = getArguments();
        if( args != null ) {
            message = args.getString(Intent.EXTRA_TITLE);
            currentPoint = args.getInt(Intent.EXTRA_CC);
            pointType = args.getString("pointType");

        }

        // TextUtils.equals tolerates a null pointType; any value other than "2" or "3" leaves the
        // layout as it is.
        if( TextUtils.equals(pointType, "2") ) {
            setLayout(R.layout.dlg_vote_silver);
        } else if( TextUtils.equals(pointType, "3") ) {
            setLayout(R.layout.dlg_vote_gold);
        }

        // Back and outside touches do not close the dialog, so only the two buttons dismiss it.
        setCancelable(false);

        View.OnClickListener listener = createClickListener();

        findView(R.id.close).setOnClickListener(listener);
        findView(R.id.ok).setOnClickListener(listener);

        pointView = (TextView) findView(R.id.point);

        countInput = (EditText) findView(R.id.count);

        infoView = (TextView) findView(R.id.info);

        infoView.setVisibility(View.GONE);
        pointView.setText(getString(R.string.vote_count_2
                , FormatUtil.commaFormatString(currentPoint)));

        // Starts with "1" when there is a balance, so an untouched OK passes both checks; with a 0
        // balance "0" fails the minimum check. The cursor is put at the end of the text.
        countInput.setText(currentPoint > 0 ? "1" : "0");
        countInput.setSelection(countInput.getText().length());

        String target = args.getString("target");
        String targetDesc = args.getString("targetDesc");

        View targetContainer = findView(R.id.target_layout);
        TextView targetView = (TextView) findView(R.id.target);
        TextView targetDescView = (TextView) findView(R.id.target_desc);

        // The whole target row hides when the target is null or empty; the description hides
        // separately only when a target is shown without one.
        if( TextUtils.isEmpty(target) ) {
            targetContainer.setVisibility(View.GONE);
        } else {
            targetContainer.setVisibility(View.VISIBLE);
            targetView.setText(target);
            if( TextUtils.isEmpty(targetDesc)  ) {
                targetDescView.setVisibility(View.GONE);
            } else {
                targetDescView.setText(targetDesc);
            }
        }

    }

}
