/*
 * Continuation object for a suspended DaroRemoteRepositoryImpl.loadVideoAd call, with slots for a
 * repository, an argument and two ints; resuming it stores the outcome and re-enters loadVideoAd
 * with itself as the continuation.
 */
package droom.daro.a.bid.repository;

import droom.daro.ad.repository.DaroRemoteRepositoryImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadVideoAdState extends ContinuationImpl {
    public DaroRemoteRepositoryImpl savedRepository;
    public Object savedArg;
    public int savedIndex;
    public int savedCount;
    public Object result;
    public int label;
    public final DaroRemoteRepositoryImpl repository;

    public LoadVideoAdState(DaroRemoteRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit of label and keeps its lower bits.
        label |= Integer.MIN_VALUE;
        return repository.loadVideoAd(null, null, this);
    }
}
