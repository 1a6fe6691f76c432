/*
 * Stores the RSA public key from a key response in app preferences, after logging the call.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import inc.selsaren.passicon.models.api.ResRsaKey;
import inc.selsaren.passicon.ui.navigation.WithdrawalCompleteActivity;

public final class WithdrawalRsaKeyObserver implements Observer {

	public final WithdrawalCompleteActivity activity;

	public WithdrawalRsaKeyObserver(WithdrawalCompleteActivity activity)
	{
		this.activity = activity;
	}

	public void onChanged(@Nullable ResRsaKey rsa) {
		AppLog.e("getPublicKey");
		// rsa.mKey is saved only when showResponseDialog returns false.
		if(this.activity.showResponseDialog(rsa, null)) return;
		AppPreferences.getInstance().setRsaKey(rsa.mKey);
	}

	/**
	 * Untyped Observer entry point; casts to ResRsaKey.
	 */
	@Override
	public void onChanged(@Nullable Object o) {
		// Each value is cast before use, so a value of another type throws ClassCastException
		// here.
		onChanged((ResRsaKey) o);
	}
}
