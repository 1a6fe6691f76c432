/*
 * Continuation object for a suspended DaroRemoteRepositoryImpl.reportImpression call, with the
 * same saved fields as the click report. Resuming it stores the value in result, sets the top bit
 * of label and calls reportImpression again with this object; a checked NameNotFoundException from
 * that call leaves through the sneakyThrow helper.
 */
package droom.daro.a.bid.repository;

import android.content.Context;
import android.content.pm.PackageManager;

import droom.daro.ad.core.model.DaroAdType;
import droom.daro.ad.repository.DaroRemoteRepositoryImpl;
import droom.daro.ad.repository.model.AdInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportImpressionState extends ContinuationImpl {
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

    public ReportImpressionState(DaroRemoteRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * NameNotFoundException from reportImpression can come through this re-entry. It is rethrown
     * unwrapped, as the overridden method declares no checked exception.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        try {
            return repository.reportImpression(null, null, null, null, this);
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased, so it never fails at run time and the
        // exception passed in is thrown unchanged; the RuntimeException return type exists only so
        // callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
