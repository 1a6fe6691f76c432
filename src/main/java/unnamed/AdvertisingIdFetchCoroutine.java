package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment;

/**
 * Coroutine body that reads the advertising id and stores it on the InquiryFragment.
 */
public final class AdvertisingIdFetchCoroutine extends CoroutineLambda implements TwoArgFunction {
	public final InquiryFragment fragment;

	public AdvertisingIdFetchCoroutine(InquiryFragment fragment, SuspendContinuation $completion) {
		super(2, $completion);
		this.fragment = fragment;
	}

	@Override
	public final SuspendContinuation<UnitResult> create(Object value, SuspendContinuation<?> $completion) {
		// Each call makes a fresh instance bound to the same fragment; value is ignored.
		return new AdvertisingIdFetchCoroutine(fragment, $completion);
	}

	public final Object invoke(CoroutineScopeHandle p1, SuspendContinuation<? super UnitResult> p2) {
		return ((AdvertisingIdFetchCoroutine) create(p1, p2)).invokeSuspend(UnitResult.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
		ResultChecks.throwOnFailure($result);
		InquiryFragment target = fragment;
		Context context = target.getContext();
		// A fragment without a context gets no lookup, and advertiseId keeps its previous value.
		if (context != null) {
			try {
				// This call blocks and may throw. Any failure is only logged, leaving advertiseId
				// unchanged.
				AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
				target.advertiseId = info.getId();
			} catch (Exception e) {
				AppLog.d(("GetAdIdTask - Failed load AdId : " + e.getMessage()));
			}
		}

		return UnitResult.INSTANCE;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		return invoke((CoroutineScopeHandle) p1, (SuspendContinuation) p2);
	}
}
