/*
 * A Single that subscribes to the wxe source with a qwe observer. The qwe wraps the downstream
 * observer and the Scheduler held in the field named mapper, and each subscription creates its own
 * qwe.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.SingleObserver;

public final class MappingObservable2 extends Single {
    public final Scheduler mapper;
    public final wxe source;

    public MappingObservable2(wxe source, Scheduler mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver downstream) {
        qwe observer = new qwe(downstream, this.mapper);
        this.source.subscribe(observer);
    }
}
