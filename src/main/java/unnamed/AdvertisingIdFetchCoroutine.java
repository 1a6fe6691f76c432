/*
 * Stores the device advertising ID on an inquiry fragment by asking the Play services
 * AdvertisingIdClient for it through the fragment's context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class AdvertisingIdFetchCoroutine {
	public final InquiryFragment fragment;

	public AdvertisingIdFetchCoroutine(InquiryFragment fragment) {
		this.fragment = fragment;
	}

	// Runs in the caller's coroutine (launched on Dispatchers.IO); the scope is not used.
	public final Object invoke(CoroutineScope scope) {
		InquiryFragment target = fragment;
		Context context = target.getContext();
		// A fragment that is detached has no context, so nothing is looked up or set.
		if (context != null) {
			try {
				AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
				target.setAdvertiseId(info.getId());
			} catch (Exception e) {
				// Any failure is only logged, and the fragment keeps whatever ID it already had.
				AppLog.d(("GetAdIdTask - Failed load AdId : " + e.getMessage()));
			}
		}

		return Unit.INSTANCE;
	}
}
