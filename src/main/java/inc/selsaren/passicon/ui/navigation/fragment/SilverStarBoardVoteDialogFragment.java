/*
 * Asks the user how many points to spend on a board vote, after fetching a fresh point balance
 * from the server. onCreate reads the BoardVoteData argument, builds the dialog content and starts
 * the balance fetch. UserInfoObserver then stores the result and either closes the dialog with a
 * prompt to buy more, or fills in the balance and a default count. On OK, submitVote checks the
 * typed count against currentPoint and either prompts to buy more, shows a toast, or hands the
 * data with the count back to the target fragment through onActivityResult with RESULT_OK.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import droom.daro.base.helper.FormatUtil;
import unnamed.ApiRepository;
import droom.daro.base.util.DialogUtil;
import inc.selsaren.passicon.util.OnOneClickListener;

import inc.selsaren.passicon.Apps;
import inc.selsaren.passicon.R;
import inc.selsaren.passicon.core.CoreDialogFragment;
import inc.selsaren.passicon.models.BoardVoteData;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UserInfoRes;
import inc.selsaren.passicon.ui.navigation.StoreActivity;

public class SilverStarBoardVoteDialogFragment extends CoreDialogFragment {

    /**
     * Vote payload received in the arguments and returned under the same key, with voteCount
     * filled in.
     */
    private BoardVoteData boardVoteData;
    private TextView infoView;
    EditText countInput;
    TextView pointView;
    /**
     * Balance from the latest user-info response; it stays 0 until that response arrives, so an
     * early submit always shows the buy prompt.
     */
    int currentPoint = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null && args.containsKey("key_boardvotedata")) {
            // API 33 and later use the typed getParcelable overload; older versions use the
            // untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                boardVoteData = (BoardVoteData) args.getParcelable("key_boardvotedata", BoardVoteData.class);
            } else {
                boardVoteData = (BoardVoteData) args.getParcelable("key_boardvotedata");
            }

        } else {
            // Without the payload the dialog closes before any content is set up.
            dismiss();
            return;
        }

        setContentLayout(R.layout.dlg_vote_silver);

        View.OnClickListener listener = createButtonListener();
        findView(R.id.close).setOnClickListener(listener);
        findView(R.id.ok).setOnClickListener(listener);


        pointView = (TextView)findView(R.id.point);
        countInput = (EditText)findView(R.id.count);

        infoView = (TextView)findView(R.id.info);
        infoView.setText(boardVoteData.message);
        infoView.setTextColor(Color.parseColor("#ff446c"));

        View targetLayout = findView(R.id.target_layout);
        TextView targetView = (TextView)findView(R.id.target);
        TextView targetDescView = (TextView)findView(R.id.target_desc);

        // The target block is hidden when there is no target; when a target is present, only the
        // description line can still be hidden.
        if (TextUtils.isEmpty(boardVoteData.target)) {
            targetLayout.setVisibility(View.GONE);
        } else {
            targetLayout.setVisibility(View.VISIBLE);
            targetView.setText(boardVoteData.target);
            if (TextUtils.isEmpty(boardVoteData.targetDesc)) {
                targetDescView.setVisibility(View.GONE);
            } else {
                targetDescView.setText(boardVoteData.targetDesc);
            }
        }

        //사용자 순간 정보 조회.
        checkUserInfo();
    }

    private View.OnClickListener createButtonListener() {
        return new OnOneClickListener() {
            @Override
            public void onOneClick(View v) {

                switch (v.getId()) {
                    case R.id.close:
                        // Closes the keyboard opened for the count field, then dismisses the
                        // dialog.
                        InputMethodManager imm = (InputMethodManager)getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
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

    private void checkUserInfo() {

        // When checkAndShowNetworkStatus returns true, no fetch starts and currentPoint stays 0.
        if (checkAndShowNetworkStatus()) {
            return;
        }

        showProgress();
        ApiRepository.getInstance().selectUserInfo().observe(this, new UserInfoObserver(this));
    }

    /**
     * Receives the user-info response and reaches the dialog only through owner; it is observed
     * with the dialog as lifecycle owner.
     */
    static class UserInfoObserver implements Observer<Res<UserInfoRes>> {
        final SilverStarBoardVoteDialogFragment owner;

        UserInfoObserver(SilverStarBoardVoteDialogFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onChanged(@Nullable Res<UserInfoRes> response) {

            owner.hideProgress();

            if (owner.showResponseDialog(response, null)) {
                return;
            }

            // Stores the fresh user info app-wide before the balance check.
            Apps.setUserInfo(response.result, false);

            // With no points, the vote dialog closes and another dialog offers to open the store;
            // its positive button starts StoreActivity.
            if (response.result.getNowPoint() <= 0) {

                owner.dismiss();

                DialogUtil.showDialog(
                        owner.requireActivity(),
                        owner.getString(R.string.vote_short_jelly),
                        owner.getString(R.string.photo_buy_popup_gochargebtn),
                        owner.getString(R.string.btn_close),
                        (dialog, which) -> {
                            if (DialogInterface.BUTTON_POSITIVE == which) {
                                StoreActivity.start(owner.requireContext(), 1, "vote");
                            }
                        }
                );
                return;
            }

            owner.currentPoint = response.result.getNowPoint();
            owner.pointView.setText(owner.getString(R.string.vote_count_2, FormatUtil.commaFormatString(owner.currentPoint)));
            // The balance is above 0 here, so the count always starts at "1", with the cursor
            // placed after it.
            owner.countInput.setText(response.result.getNowPoint() > 0 ? "1" : "0");
            owner.countInput.setSelection(owner.countInput.getText().length());
        }
    }


    /**
     * Checks the typed count against currentPoint before returning it. Examples with currentPoint
     * 5: "7" shows the buy prompt, "3" returns the vote, and "0" or "abc" shows the toast, since a
     * non-numeric entry parses to 0.
     */
    private void submitVote() {

        if (TextUtils.isEmpty(countInput.getText().toString())) {
            Toast.makeText(getParentActivity(), getResources().getString(R.string.dlg_vote_star_point_exception), Toast.LENGTH_SHORT).show();
            return;
        }

        int _count = 0;
        try {
            _count = Integer.parseInt(countInput.getText().toString());
        } catch (NumberFormatException e) {
        }
        // A zero balance shows the buy prompt for any count, including 0.
        if (currentPoint == 0 || currentPoint < _count) {
            SilverStarBoardVoteDialogFragment fragment = this;
            DialogUtil.showDialog(
                    getParentActivity(),
                    getString(R.string.vote_short_jelly),
                    getString(R.string.photo_buy_popup_gochargebtn),
                    getString(R.string.btn_close),
                    (dialog, which) -> {
                        if (DialogInterface.BUTTON_POSITIVE == which) {
                            // If the host activity is gone, the dialog just closes without opening
                            // the store.
                            if (fragment.getParentActivity() == null) {
                                fragment.dismiss();
                                fragment.dismiss();
                                return;
                            }
                            InputMethodManager imm = (InputMethodManager)fragment.getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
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
            InputMethodManager imm = (InputMethodManager)getParentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(countInput.getWindowToken(), 0);
            Intent i = new Intent();
            // voteCount takes the typed text, not the parsed number.
            boardVoteData.voteCount = countInput.getText().toString();
            i.putExtra("key_boardvotedata", boardVoteData);
            // Without a target fragment the dialog still closes, but the vote is not delivered.
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            }
            dismiss();
        } else {
            Toast.makeText(getParentActivity(), getResources().getString(R.string.dlg_vote_star_point_exception), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
