/*
 * Adapts the UMP consent form's dismissal callback to the static a_2.f handler, passing the stored
 * callback, dialog type and manager together with the form error.
 */
package unnamed;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener
{
	public final com.applovin.impl.privacy.cmp.a_2 cmpManager;
	public final com.applovin.impl.k0 callback;
	public final com.applovin.impl.privacy.cmp.a_2.a_3 dialogType;

	public ConsentFormDismissListener( final com.applovin.impl.privacy.cmp.a_2 cmpManager, final com.applovin.impl.k0 callback, final com.applovin.impl.privacy.cmp.a_2.a_3 dialogType )
	{
		this.cmpManager = cmpManager;
		this.callback = callback;
		this.dialogType = dialogType;
	}

	@Override
	public final void onConsentFormDismissed( final FormError error )
	{
		// The error is passed through unchanged; UMP reports null when the form closed without an
		// error, so the handler must accept null.
		com.applovin.impl.privacy.cmp.a_2.f( callback, dialogType, cmpManager, error );
	}
}
