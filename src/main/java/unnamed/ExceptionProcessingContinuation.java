/*
 * Holds the suspended state of a coroutine step that processes an exception: the last result, the
 * pipeline, the cause, an iterator and the resume label.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExceptionProcessingContinuation extends ContinuationImpl {
	public Object result;
	
	public HttpRequestPipeline flow;
	
	public Throwable cause;
	public int label;
	
	public Iterator iterator;
	
	public ExceptionProcessingContinuation(Continuation completion) {
		super(completion);
	}
	
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		this.result = result;
		// Setting the sign bit marks the label, so the called function recognizes this
		// continuation as resumed and reuses it instead of creating a new one.
		this.label |= Integer.MIN_VALUE;
		return HttpCallValidator._access$HttpCallValidator$lambda$2$processException(null, null, null, this);
	}
}
