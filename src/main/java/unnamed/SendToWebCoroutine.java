/*
 * Runs as a coroutine body that sends a key/value pair into the community screen's WebView by
 * calling a JavaScript function on the page, then reports the script's result through an optional
 * callback and logs it. create copies the fragment, key, value and callback into a fresh instance
 * for each launch. invokeSuspend does the work without ever suspending and returns Unit as soon as
 * the script has been handed to the WebView.
 */
package unnamed;

import android.webkit.WebView;

import inc.selsaren.passicon.databinding.FragmentCommunityBinding;
import inc.selsaren.passicon.ui.main.community.CommunityFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SendToWebCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	public final CommunityFragment fragment;
	public final String key;
	public final String value;
	public final Function1<? super Boolean, Unit> callback;
	
	public SendToWebCoroutine(CommunityFragment fragment, String key, String value,
	                          Function1<? super Boolean, Unit> callback, Continuation completion) {
		super(2, completion);
		this.fragment = fragment;
		this.key = key;
		this.value = value;
		this.callback = callback;
	}
	
	/**
	 * Called with the result string from evaluateJavascript. The callback gets true only when that
	 * JSON text is exactly true; any other result, including null, gives false.
	 */
	public static void onScriptResult(final Function1<? super Boolean, Unit> callback, final String key, final String value, final String it) {
		sendToWeb(callback, key, value, it);
	}
	
	private static void sendToWeb(final Function1<? super Boolean, Unit> callback, final String key, final String value, final String it) {
		// The callback is optional. When it is null, only the log line is written.
		if (callback != null) {
			callback.invoke(Intrinsics.areEqual(it, "true"));
		}
		
		AppLog.d("sendToWeb key: " + key + ", value: " + value + ", response: " + it);
	}
	
	// Escapes text for use inside a single-quoted JavaScript string literal.
	private static String escapeJs(String text) {
		// A null argument becomes the bare text null, which lands inside the quotes as the string
		// 'null' rather than as a JavaScript null.
		if (text == null) {
			return "null";
		}
		// Backslashes are doubled first so that the backslashes added by the later replacements
		// are not escaped a second time; for example, a'b becomes a\'b. Line breaks and the U+2028
		// and U+2029 separators are escaped so the literal stays on one line.
		return text.replace("\\", "\\\\")
				.replace("'", "\\'")
				.replace("\n", "\\n")
				.replace("\r", "\\r")
				.replace("\u2028", "\\u2028")
				.replace("\u2029", "\\u2029");
	}
	
	@Override
	public final Continuation create(Object value, Continuation completion) {
		return (new SendToWebCoroutine(this.fragment, this.key, this.value, callback, completion));
	}
	
	public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
		return ((SendToWebCoroutine) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}
	
	@Override
	public final Object invokeSuspend(Object $result) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ResultKt.throwOnFailure($result);
		FragmentCommunityBinding binding = this.fragment.binding;
		// The fragment's binding must already be set, otherwise an uninitialized-property
		// exception is thrown.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		
		WebView webView = binding.webView;
		// For key k and value v, the script passes 'k' and 'v' as two single-quoted string
		// arguments.
		String script = "receiveMessageFromStarPlanet('" + escapeJs(key) + "', '" + escapeJs(value) + "')";
		
		webView.evaluateJavascript(script, it -> onScriptResult(callback, key, value, it));
		return Unit.INSTANCE;
	}
}
