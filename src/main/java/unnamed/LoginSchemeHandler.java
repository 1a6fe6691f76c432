/*
 * Handles login calls for the "au" scheme and dispatches on the request's action. "request"
 * validates the tokens and target uri and replies success to the host. It then checks that the uri
 * names this app and that any given key hash matches this app's signing certificate, and either
 * launches login or finishes the LoginActivity with an error. "complete" returns a LoginResult to
 * the activity, and "error" maps err_code to an ErrorInfo and finishes with it. Missing parameters
 * and unknown actions throw JSException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.selsaren.ifree.sdk.ErrorInfo;
import com.selsaren.ifree.sdk.exception.BaseException;
import com.selsaren.ifree.sdk.exception.IExceptionInfo;
import com.selsaren.ifree.sdk.exception.JSException;
import com.selsaren.ifree.sdk.ifreeSDK;
import com.selsaren.ifree.sdk.model.LoginResult;
import com.selsaren.ifree.sdk.ui.LoginActivity;

import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class LoginSchemeHandler implements LoginHandler {

	@Override
	public boolean accepts(String scheme) {
		// Only the "au" scheme is routed to this handler.
		return LoginUtils.equal("au", scheme);
	}

	@Override
	public void handle(@NonNull final LoginContext.Host host, @NonNull final LoginRequest request) throws Exception {
		// The response carries the request and is sent with code 0 only after an action's
		// parameters pass validation; if an exception is thrown first, nothing is sent.
		final LoginResponse response = new LoginResponse(request);
		switch (request.action) {
			case "request": {
				// When params are missing, NotFoundParams is thrown before any reply.
				final Map<String, String> params = LoginUtils.cast(request.params, Map.class);
				if (params == null) {
					throw new JSException(JsPluginError.NotFoundParams);
				}

				final String reqToken = params.get("req_token");
				final String statToken;
				{
					final String urlToken = params.get("stat_token");
					// Only the stat token is URL-decoded; the one-argument decode uses the
					// platform default charset.
					statToken = urlToken == null ? null : URLDecoder.decode(urlToken);
				}
				final String andUri = params.get("and_uri");
				// The key hash is optional, and only the three values checked next are required.
				final String keyHash = params.get("and_key_hash");

				if (LoginUtils.isBlank(reqToken) || LoginUtils.isBlank(statToken) || LoginUtils.isBlank(andUri)) {
					throw new JSException(JsPluginError.NotFoundParams);
				}

				// The install check runs before the reply, so a missing app gets
				// NOT_INSTALL_APPLICATION instead of success.
				if (!LoginUtils.isInstalled(host.context)) {
					throw new JSException(InstallErrorCode.NOT_INSTALL_APPLICATION);
				}

				response.code = 0;
				response.message = null;
				// Success is reported before the app checks below, so later failures reach the
				// caller only through finishWithResult.
				host.respond(response);

				// containsAny tests andUri against this app's package name, and a miss leads to
				// INVALID_APPLICATION_INFO.
				boolean hasPackage = LoginUtils.containsAny(andUri, new String[]{host.context.getPackageName()});
				if (hasPackage) {
					// Once the package matches, a blank key hash is enough; otherwise the hash
					// must equal this app's own.
					hasPackage = LoginUtils.isBlank(keyHash);
					if (!hasPackage) {
						// Compare the given key hash with the Base64 SHA digest of this app's signing certificate.
						String appKeyHash = null;
						try {
							final PackageInfo packageInfo = host.context
									.getPackageManager()
									.getPackageInfo(host.context.getPackageName(), PackageManager.GET_SIGNATURES);
							// Only the first signature is hashed, and with no signatures
							// appKeyHash stays null.
							final Signature[] signatures = packageInfo.signatures;
							if (signatures.length > 0) {
								final Signature signature = signatures[0];
								final MessageDigest md = MessageDigest.getInstance("SHA");
								md.update(signature.toByteArray());
								appKeyHash = new String(Base64.encode(md.digest(), 0));
								// Base64 flag 0 appends a newline, which is removed here before
								// the comparison.
								appKeyHash = appKeyHash.replace("\n", "");
							}
						} catch (NoSuchAlgorithmException e) {
							e.printStackTrace();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Lookup or digest errors above are only printed, so appKeyHash reaches
						// this comparison as null.
						hasPackage = LoginUtils.equal(keyHash, appKeyHash);
					}
				}

				if (hasPackage) {
					try {
						// The SDK lookup can throw BaseException, which is caught below and
						// reported as INITIALIZED_ERROR.
						final String clientId = ifreeSDK.getInstance().getClientId();
						final Intent intent = new Intent();
						intent.setData(Uri.parse("pk" + clientId + "://result"));
						final ResolveInfo info = host.context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
						if (info != null) {
							LoginUtils.launch(host.context, clientId, statToken, reqToken);
						} else {
							// Error results are delivered only when the host context is a
							// LoginActivity, and any other context gets no signal.
							if (host.context instanceof LoginActivity) {
								LoginActivity.class.cast(host.context).finishWithResult(ErrorInfo.INVALID_SCHEME);
							}
						}
					} catch (BaseException e) {

						e.printStackTrace();

						if (host.context instanceof LoginActivity) {
							LoginActivity.class.cast(host.context).finishWithResult(ErrorInfo.INITIALIZED_ERROR);
						}
					}
				} else {
					if (host.context instanceof LoginActivity) {
						LoginActivity.class.cast(host.context).finishWithResult(ErrorInfo.INVALID_APPLICATION_INFO);
					}
				}
				break;
			}
			case "complete": {
				final Map<String, String> params = LoginUtils.cast(request.params, Map.class);
				if (params == null) {
					throw new JSException(JsPluginError.NotFoundParams);
				}
				final String ptnToken = params.get("ptn_token");
				final String statToken = params.get("stat_token");
				// The non-short-circuit | evaluates both checks, but a single blank token is still
				// enough to throw.
				if (LoginUtils.isBlank(ptnToken) | LoginUtils.isBlank(statToken)) {
					throw new JSException(JsPluginError.NotFoundParams);
				}
				response.code = 0;
				response.message = null;
				host.respond(response);

				// The LoginResult is returned under "login_result" with RESULT_OK and the activity
				// closes; any other context gets only the response.
				if (host.context instanceof LoginActivity) {
					final LoginActivity activity = (LoginActivity) host.context;
					final LoginResult result = new LoginResult(statToken, ptnToken);
					{
						final Intent intent = new Intent();
						intent.putExtra("login_result", result);
						activity.setResult(Activity.RESULT_OK, intent);
						activity.finish();
					}
				}
				break;
			}
			case "error": {
				final Map<String, String> params = LoginUtils.cast(request.params, Map.class);
				if (params == null) {
					throw new JSException(JsPluginError.NotFoundParams);
				}
				final String code = params.get("err_code");
				if (LoginUtils.isBlank(code)) {
					throw new JSException(JsPluginError.NotFoundParams);
				}
				response.code = 0;
				response.message = null;
				host.respond(response);
				ErrorInfo loginErrorCode;
				// Known codes map to specific values: "1005" gives LOGIN_FAILED, and any other
				// code, such as "2000", falls to SERVER_ERROR.
				switch (code) {
					case "1007": {
						loginErrorCode = ErrorInfo.INVALID_CONFIG_INFO;
						break;
					}
					case "1005": {
						loginErrorCode = ErrorInfo.LOGIN_FAILED;
						break;
					}
					case "1010": {
						loginErrorCode = ErrorInfo.NOT_SUPPORT_LOGIN;
						break;
					}
					default: {
						loginErrorCode = ErrorInfo.SERVER_ERROR;
					}
				}
				if (host.context instanceof LoginActivity) {
					// The raw err_code string is stored on the chosen ErrorInfo, so even
					// SERVER_ERROR carries the code that was received.
					loginErrorCode.setErrorCode(code);
					final LoginActivity activity = (LoginActivity) host.context;
					activity.finishWithResult(loginErrorCode);
				}
				break;
			}
			default: {
				// Any other action is rejected with NotFoundPlugInFunc.
				throw new JSException(JsPluginError.NotFoundPlugInFunc);
			}
		}
	}


	/**
	 * Through IExceptionInfo it reports code 0 and a null message.
	 */
	public enum InstallErrorCode implements IExceptionInfo {
		NOT_INSTALL_APPLICATION(1001, "APPLICATION NOT INSTALLED");

		// The code and message passed here are not stored.
		InstallErrorCode(final int code, final String message) {
		}

		@Override
		public int getCode() {
			return 0;
		}

		@Override
		public String getMessage() {
			return null;
		}
	}
}
