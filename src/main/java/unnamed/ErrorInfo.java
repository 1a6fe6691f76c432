/*
 * Turns a throwable and an optional error code into a flat array of alternating keys and values.
 * The entries are the simple class name, the message, the stack trace when it is non-empty, and
 * the code when one is given.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;

public abstract class ErrorInfo {
	public static Object[] buildErrorPairs(Throwable throwable, ErrorCode errorCode) {
		// The capacity of 3 is only a starting size, and the list grows when both the trace and
		// the code are added.
		ArrayList pairs = new ArrayList(3);
		pairs.add(new Pair("exception_name", throwable.getClass().getSimpleName()));
		// getMessage can return null, and that null is stored as the value.
		pairs.add(new Pair("description", throwable.getMessage()));
		StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		String stackTrace = writer.getBuffer().toString();
		if (!TextUtils.isEmpty(stackTrace)) {
			ExtraParams.addParam("stack_trace", stackTrace, pairs);
		}

		if (errorCode != null) {
			pairs.add(new Pair("error_code", errorCode.getCode()));
		}

		// Flattens the pairs into alternating key and value entries.
		Object[] result = new Object[pairs.size() * 2];
		int index = 0;

		// valueIndex always equals index * 2 + 1. With two pairs, index 0 fills slots 0 and 1, and
		// index 1 fills slots 2 and 3.
		for(int valueIndex = 1; index < pairs.size(); valueIndex += 2) {
			Pair pair = (Pair)pairs.get(index);
			result[index * 2] = pair.first;
			result[valueIndex] = pair.second;
			++index;
		}

		return result;
	}
}
