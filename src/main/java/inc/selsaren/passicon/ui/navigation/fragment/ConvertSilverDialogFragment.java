/*
 * Dialog that converts gold stars into jelly. On creation it requests the user's point info. Plus,
 * minus and use-all then move units between goldstarCount and convertCount, and each converted
 * unit adds two to jellyCount. After each change updateCountViews writes the convert count into
 * the edit box and the jelly total into its label. A text watcher and a separate convert-button
 * listener work on the same public fields. Close and cancel hide the keyboard and dismiss.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import inc.selsaren.passicon.core.CoreDialogFragment;

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.ConvertClickListener;
import unnamed.ConvertSilverTextWatcher;
import unnamed.LayoutResources2;
import unnamed.ResourceIds;
import unnamed.StringResources;
import unnamed.StringUtils2;
import unnamed.UserPointInfoObserver;

public class ConvertSilverDialogFragment extends CoreDialogFragment implements View.OnClickListener {

    /**
     * Returns 0 for null, empty or unparsable text, including values beyond the long range; commas
     * are stripped first, so "1,200" gives 1200.
     */
    public static long parseCount(String text) {
        try {
            if (TextUtils.isEmpty(text)) {
                return 0;
            }
            text = text.replaceAll(",", "");

            return Long.parseLong(text);

        } catch (Exception e) {
            // ignore if not number
        }
        return 0;
    }

    public TextView silverCountView;
    public TextView goldstarView;
    public EditText convertCountEdit;

    /**
     * Gold stars still available; plus and minus move one unit between this field and
     * convertCount.
     */
    public long goldstarCount;

    public long convertCount;
    /**
     * Upper bound for use-all, which converts all of it at once.
     */
    public long maxGoldstarCount;
    /**
     * Jelly the current conversion yields, kept at two per converted unit by each button.
     */
    public long jellyCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here with no parent, rather than in onCreateView, into the contentView held by
        // CoreDialogFragment.
        contentView = LayoutInflater.from(getActivity()).inflate(LayoutResources2.fragment_convert_silver, null);

        goldstarView = (TextView) findContentViewById(ResourceIds.tv_goldstar);
        convertCountEdit = (EditText) findContentViewById(ResourceIds.et_convert_count);
        silverCountView = (TextView) findContentViewById(ResourceIds.tv_silver_count);

        convertCountEdit.addTextChangedListener(new ConvertSilverTextWatcher(this));

        findContentViewById(ResourceIds.close).setOnClickListener(this);
        findContentViewById(ResourceIds.btn_minus).setOnClickListener(this);
        findContentViewById(ResourceIds.btn_plus).setOnClickListener(this);
        findContentViewById(ResourceIds.btn_use_all).setOnClickListener(this);
        findContentViewById(ResourceIds.tv_cancel).setOnClickListener(this);

        findContentViewById(ResourceIds.tv_convert).setOnClickListener(new ConvertClickListener(this));

        // If checkAndShowNetworkStatus returns true, the point info is not requested and all
        // counts stay at zero.
        if (checkAndShowNetworkStatus()) {
            return;
        }

        // The progress shown here is dismissed in onDetach at the latest.
        showProgressFragment();
        ApiClient.getInstance().reqUserPointInfo().observe(this, new UserPointInfoObserver(this, 0));
    }

    public final void updateCountViews() {
        String countText = StringUtils2.commaFormatString(convertCount);
        // Setting the text also fires the ConvertSilverTextWatcher added in onCreate.
        convertCountEdit.setText(countText);
        try {
            // Moves the cursor after the formatted text; a failure is only logged.
            convertCountEdit.setSelection(countText.length());
        } catch (Exception e) {
            AppLog.e(e);
        }
        silverCountView.setText(getString(StringResources.jelly_count, StringUtils2.commaFormatString(jellyCount)));
    }

    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == ResourceIds.close || id == ResourceIds.tv_cancel) {
            removePhoneKeypad();
            dismiss();

        } else if (id == ResourceIds.btn_minus && jellyCount > 0) {
            // Undoes one unit, and only while jellyCount is positive, so at two jelly per unit
            // convertCount cannot drop below zero; goldstar 3, convert 2, jelly 4 becomes 4, 1, 2.
            goldstarCount++;
            convertCount--;
            jellyCount -= 2;
            updateCountViews();

        } else if (id == ResourceIds.btn_plus) {

            // A unit moves only while gold stars remain, otherwise a toast is shown; goldstar 1,
            // convert 0, jelly 0 becomes 0, 1, 2.
            if (goldstarCount > 0) {
                goldstarCount--;
                convertCount++;
                jellyCount += 2;
                updateCountViews();

            } else {
                Toast.makeText(getActivity(), StringResources.goldstar_lack, Toast.LENGTH_SHORT).show();
            }

        } else if (id == ResourceIds.btn_use_all) {
            // Ignores the current split and converts the whole maximum: maxGoldstarCount 5 gives
            // convert 5, jelly 10, goldstar 0.
            convertCount = maxGoldstarCount;
            jellyCount = maxGoldstarCount * 2;
            goldstarCount = 0;
            updateCountViews();

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        dismissProgressFragment();
    }

    /**
     * 키패드 제거
     */
    public void removePhoneKeypad() {
        // Hides the keyboard through the focused view's window token, then sets the window's soft
        // input to always hidden so it stays down.
        if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager im = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
