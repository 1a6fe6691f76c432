package unnamed;

import android.view.View;

import inc.selsaren.passicon.ui.main.MainActivity;
import inc.selsaren.passicon.ui.navigation.WithdrawalCompleteActivity;

/** The OK button of the withdrawal completion screen: the withdrawn member is signed out (MainActivity.Logout). */
public final class WithdrawalOkClickListener extends ClickListener {
    public final WithdrawalCompleteActivity activity;

    public WithdrawalOkClickListener(WithdrawalCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOneClick(View view) {
        MainActivity.Logout(activity);
    }
}
