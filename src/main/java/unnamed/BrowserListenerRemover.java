/*
 * Runnable that detaches browser event listeners from the BuzzAdBrowser instance for the checker's
 * context a and resets the checker's c flag.
 */
package unnamed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.presentation.common.BrowserOpenChecker;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;

public final class BrowserListenerRemover implements Runnable
{
	public final BrowserOpenChecker browserOpenChecker;
	public final BuzzAdBrowser.OnBrowserEventListener browserEventListener;

	public BrowserListenerRemover( final BrowserOpenChecker browserOpenChecker, final BuzzAdBrowser.OnBrowserEventListener browserEventListener )
	{
		this.browserOpenChecker = browserOpenChecker;
		this.browserEventListener = browserEventListener;
	}

	@Override
	public void run()
	{
		final BrowserOpenChecker browserOpenChecker = this.browserOpenChecker;

		final Context context = browserOpenChecker.a;

		// The passed listener is removed only while c is false; when c is true it stays
		// registered.
		if ( ! browserOpenChecker.c )
		{
			BuzzAdBrowser.getInstance( context ).removeBrowserEventListener( browserEventListener );
		}

		// The checker's own listener b is removed and set to null, so a later run does not try to
		// remove it again.
		if ( browserOpenChecker.b != null )
		{
			BuzzAdBrowser.getInstance( context ).removeBrowserEventListener( browserOpenChecker.b );
			browserOpenChecker.b = null;
		}

		// c is reset on every run, so the next run will remove the passed listener.
		browserOpenChecker.c = false;
	}
}
