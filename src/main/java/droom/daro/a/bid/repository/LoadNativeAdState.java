/*
 * Continuation object for a suspended DaroRemoteRepositoryImpl.loadNativeAd call; resuming it
 * stores the outcome and calls that method again with itself as the continuation.
 */
package droom.daro.a.bid.repository;

import droom.daro.ad.repository.DaroRemoteRepositoryImpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNativeAdState extends ContinuationImpl {
    public DaroRemoteRepositoryImpl savedRepository;
    public Object savedArg;
    public Object result;
    public int label;
    public final DaroRemoteRepositoryImpl repository;

    public LoadNativeAdState(DaroRemoteRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit changes only that bit of label; its lower bits stay as they were
        // stored.
        label |= Integer.MIN_VALUE;
        return repository.loadNativeAd(null, null, this);
    }
}
