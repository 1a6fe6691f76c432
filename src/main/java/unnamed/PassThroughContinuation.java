package unnamed;

public final class PassThroughContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure is rethrown; a success value is passed through unchanged.
        ResultKt.throwOnFailure(obj);
        return obj;
    }

    public PassThroughContinuation(Continuation2 continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
