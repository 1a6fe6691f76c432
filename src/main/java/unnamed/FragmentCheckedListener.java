package unnamed;

import android.widget.CompoundButton;

import inc.selsaren.passicon.ui.main.fragment.WithdrawalCheckFragment;

public final class FragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final WithdrawalCheckFragment fragment;
  
  public FragmentCheckedListener(final WithdrawalCheckFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
    // Any checked change, on or off, refreshes the close button; the new state itself is not used.
    WithdrawalCheckFragment.updateCloseButton(this.fragment);
  }
}
