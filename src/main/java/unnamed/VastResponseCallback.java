/*
 * Handles the outcome of a VAST request for a loader and listener. An I/O failure is posted to the
 * listener as error E999. On a successful parse with code E000, the vendor list decides between
 * following the vendor's wrapper URL through the loader and reporting the ad directly. On any
 * other code, the fallback URL is requested with a VastParseCallback, or the ad is reported if
 * that URL is blank. Every listener report is posted to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public final class VastResponseCallback implements VastCallback
{
	public final JSONArray vendors;
	public final CoviAdLoader adLoader;
	public final AdLoadListener adLoadListener;
	public final String fallbackUrl;
	public final JSONArray skipVendors;

	public VastResponseCallback( final JSONArray vendors, final CoviAdLoader adLoader, final AdLoadListener adLoadListener, final String fallbackUrl, final JSONArray skipVendors )
	{
		this.vendors = vendors;
		this.adLoader = adLoader;
		this.adLoadListener = adLoadListener;
		this.fallbackUrl = fallbackUrl;
		this.skipVendors = skipVendors;
	}

	@Override
	public void onFailure( @NotNull final IOException exception )
	{
		// Any I/O failure gets the catch-all code E999, with the exception's text appended to the
		// message.
		final VastError result = new VastError( "E999", "기타 오류 : " + exception );
		// Posting to the main looper makes the listener run on the main thread, whatever thread
		// this callback arrives on.
		new Handler( Looper.getMainLooper() ).post( new TaskRunnable( 0, adLoadListener, result ) );
	}

	@Override
	public void onParsingComplete( @NotNull final VastAd2 result )
	{
		try
		{
			VastAd2 vastAd = result;
			// Only the exact code E000 counts as success; a null or any other code takes the
			// fallback branch.
			boolean canRequestWrapper = Intrinsics.areEqual( vastAd.getAdError().getErrorCode(), "E000" );

			AdLoadListener adLoadListener = this.adLoadListener;
			CoviAdLoader adLoader = this.adLoader;
			JSONArray vendors = this.vendors;

			if ( canRequestWrapper )
			{
				final JSONArray vendorsJson = vendors;

				// A wrapper request needs exactly two vendor entries, with the one at index 1
				// equal to the parsed vendor's name; e.g. ["a","b"] with vendor b qualifies, while
				// a three-entry array never does.
				if ( vendorsJson.length() != 2 )
				{
					canRequestWrapper = false;
				}
				else
				{
					canRequestWrapper = Intrinsics.areEqual( vendorsJson.get( 1 ), vastAd.getVendor().getName() );
				}

				if ( canRequestWrapper )
				{
					// The vendor body serves as the URL of the follow-up request.
					final String wrapperUrl = vastAd.getVendor().getBody();

					adLoader.requestVast( adLoadListener, new VastRequester( adLoader.context, wrapperUrl ) );
				}
				else
				{
					// The ad is reported with flag 0 here and with flag 1 when the fallback branch
					// has no URL.
					new Handler( Looper.getMainLooper() ).post( new ResultReporter( adLoadListener, vastAd, 0 ) );
				}
			}
			else
			{
				final String callback = fallbackUrl;

				// isBlank treats empty and whitespace-only strings alike, so both skip the retry.
				if ( ! StringsKt.isBlank( callback ) )
				{
					// The retry goes through a VastParseCallback built with skipVendors rather
					// than through this class.
					new VastRequester( adLoader.context, callback ).requestVast( new VastParseCallback( skipVendors, adLoader, adLoadListener ) );
				}
				else
				{
					new Handler( Looper.getMainLooper() ).post( new ResultReporter( adLoadListener, vastAd, 1 ) );
				}
			}
		}
		catch ( Throwable throwable )
		{
			// Every throwable, including a checked JSONException from vendors.get, propagates
			// unchanged and unwrapped.
			throw sneakyThrow( throwable );
		}
	}

	// Rethrows checked exceptions such as JSONException without declaring them
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( final Throwable thrown ) throws T
	{
		// The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
		// is; the return type only lets callers write throw.
		throw ( T ) thrown;
	}
}
