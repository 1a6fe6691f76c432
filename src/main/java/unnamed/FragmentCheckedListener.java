package unnamed;

import android.widget.CompoundButton;

import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;

/** The withdrawal consent checkbox: each change re-checks whether the withdrawal button may be pressed. */
public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final WithdrawalCheckFragment fragment;

    public FragmentCheckedListener(WithdrawalCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        WithdrawalCheckFragment.updateCloseButton(fragment);
    }
}
