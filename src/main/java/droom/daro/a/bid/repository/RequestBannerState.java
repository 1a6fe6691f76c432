/*
 * Continuation object for a suspended DaroRemoteRepositoryImpl.requestBannerAd call, with slots
 * for an argument and two ints; resuming it stores the outcome and re-enters requestBannerAd with
 * itself as the continuation.
 */
package droom.daro.a.bid.repository;

import droom.daro.ad.repository.DaroRemoteRepositoryImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBannerState extends ContinuationImpl {
    public DaroRemoteRepositoryImpl savedRepository;
    public Object savedArg;
    public int savedWidth;
    public int savedHeight;
    public Object result;
    public int label;
    public final DaroRemoteRepositoryImpl repository;

    public RequestBannerState(DaroRemoteRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The two int arguments go in as 0 and the object ones as null; the call gets this object,
        // with its stored result and flagged label, as its continuation.
        return repository.requestBannerAd(null, null, 0, 0, this);
    }
}
