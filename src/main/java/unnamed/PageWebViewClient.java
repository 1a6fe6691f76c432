/*
 * Handles page events for a WebView shown in a community dialog. Page starts and finishes are
 * logged. A finished page clears the dialog binding's loading flag and then installs a URL-change
 * script keyed by the community's name. Network and HTTP errors are turned into a one-line text
 * message and passed to the dialog's onPageError, together with whether the failing request was
 * for the main frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.community.CommunityInterface;

public final class PageWebViewClient extends WebViewClient {
	
	public final CommunityDialogFragment dialogFragment;
	public final CommunityInterface.WebAppInterface communityInfo;
	
	public PageWebViewClient(final CommunityDialogFragment dialogFragment, final CommunityInterface.WebAppInterface info) {
		this.dialogFragment = dialogFragment;
		this.communityInfo = info;
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		AppLog.d("onPageStarted: " + url);
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		AppLog.d("onPageFinished: " + url);
		
		// A null view skips the loading reset and the script install, but the finish has already
		// been logged.
		if (view == null) return;
		
		dialogFragment
			.binding
			.setIsLoading(false);
		
		CommunityInterface.Companion.setOnUrlChangedScript(view, communityInfo.getName());
	}
	
	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		
		// Failures on redirect requests are dropped without reaching onPageError.
		if (request.isRedirect()) return;
		
		final int errorCode = error.getErrorCode();
		final CharSequence description = error.getDescription();
		
		// String.valueOf turns a null URL into the text "null" instead of throwing.
		final String url = String.valueOf(request.getUrl());
		final String message = "PageError: " + errorCode + ", " + description + ", message: " + url;
		// Network-level errors pass the request's own main-frame flag, so subresource failures
		// are reported differently from page failures.
		dialogFragment.onPageError(message, request.isForMainFrame());
	}
	
	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
		
		// Unlike onReceivedError, redirects are not filtered here, so every HTTP error response
		// reaches onPageError.
		final int statusCode = errorResponse.getStatusCode();
		final String reasonPhrase = errorResponse.getReasonPhrase();
		final String url = String.valueOf(request.getUrl());
		final String message = "HttpError: " + statusCode + ", " + reasonPhrase + ", message: " + url;
		dialogFragment.onPageError(message, request.isForMainFrame());
	}
}
