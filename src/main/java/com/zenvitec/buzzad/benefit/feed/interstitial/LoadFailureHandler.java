/*
 * Turns a one-argument Kotlin callback into a load-failure notice for ZenrovelInterstitialLoader.
 * invoke casts its argument to Throwable, calls handleFailure and returns Unit. Each handler is
 * bound to one loader and one slot entry when it is constructed, so it always reports that entry's
 * key.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoadFailureHandler extends Lambda implements Function1 {
    public final ZenrovelInterstitialLoader loader;
    public final ZenrovelInterstitialLoader.SlotEntry slotEntry;

    // The error itself is ignored; only the slot's key is handed back to the loader.
    public final void handleFailure(Throwable error) {
        ZenrovelInterstitialLoader.SlotKey key = this.slotEntry.getKey();
        this.loader.onLoadFailed(key);
    }

    public LoadFailureHandler(ZenrovelInterstitialLoader loader, ZenrovelInterstitialLoader.SlotEntry slotEntry) {
        // Arity 1 matches the single parameter of Function1.
        super(1);
        this.loader = loader;
        this.slotEntry = slotEntry;
    }

    @Override
    public Object invoke(Object error) {
        // A non-Throwable argument makes this cast throw ClassCastException before the loader is
        // told of the failure.
        handleFailure((Throwable) error);
        return Unit.INSTANCE;
    }
}
