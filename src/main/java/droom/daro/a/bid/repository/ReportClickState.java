/*
 * Continuation object for a suspended DaroRemoteRepositoryImpl.reportClick call. Its public fields
 * give that method room to keep a context, an ad type, ad info and several strings across a
 * suspension; invokeSuspend records the resumed value and calls reportClick again with this
 * object.
 */
package droom.daro.a.bid.repository;

import android.content.Context;

import droom.daro.ad.core.model.DaroAdType;
import droom.daro.ad.repository.DaroRemoteRepositoryImpl;
import droom.daro.ad.repository.model.AdInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportClickState extends ContinuationImpl {
    public DaroRemoteRepositoryImpl savedRepository;
    public Context context;
    public String savedId;
    public DaroAdType adType;
    public AdInfo adInfo;
    public String savedUrl;
    public String savedSource;
    public String savedTag;
    public Object result;
    public int label;
    public final DaroRemoteRepositoryImpl repository;

    public ReportClickState(DaroRemoteRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set here; its lower bits stay as reportClick left them.
        label |= Integer.MIN_VALUE;
        return repository.reportClick(null, null, null, null, this);
    }
}
