/*
 * Withdrawal confirmation form whose close button is enabled only when the checkbox is ticked and
 * the reason has at least 10 characters. The text watcher and checkbox listener receive the
 * fragment, and updateCloseButton recomputes the button state from the binding. Clicks on the
 * close button go to WithdrawalReasonClickListener.
 */
package inc.selsaren.passicon.ui.main.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreFragment;

import unnamed.FragmentCheckedListener;
import unnamed.FragmentWithdrawalCheckBinding;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.WithdrawalReasonClickListener;
import unnamed.WithdrawalTextWatcher;

/**
 * 회원 탈퇴 확인 화면 Fragment
 */
public class WithdrawalCheckFragment extends CoreFragment {

    public FragmentWithdrawalCheckBinding binding;

    /**
     * Reads the binding, so it must run while the view exists. For example, a ticked box with 9
     * characters keeps the button disabled, 10 characters enable it, and an unticked box disables
     * it at any length.
     */
    public static void updateCloseButton(WithdrawalCheckFragment fragment) {
        if (fragment.binding.checkbox.isChecked() && fragment.binding.etReason.getText().length() >= 10)
            fragment.binding.close.setEnabled(true);
        else
            fragment.binding.close.setEnabled(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_withdrawal_check, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Hides the progress indicator so none stays up once the fragment is destroyed.
        hideProgress();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(StringIds.membership_withdrawal);

        // Until the first text or checkbox change, the button keeps the enabled state set in the
        // layout.
        binding.close.setOnClickListener(new WithdrawalReasonClickListener(this));

        binding.etReason.addTextChangedListener(new WithdrawalTextWatcher(this));

        binding.checkbox.setOnCheckedChangeListener(new FragmentCheckedListener(this));

        // Html.fromHtml turns markup in these string resources into styled text, while the detail
        // text is set from its resource id unchanged.
        binding.tvDropReasonTitle.setText(Html.fromHtml(getString(StringIds.drop_reason)));

        binding.checkbox.setText(Html.fromHtml(getString(StringIds.drop_check)));
        binding.tvDropDetail.setText(StringIds.drop_detail);
    }
}
