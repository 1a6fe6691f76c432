/*
 * Carries what ZenrovelInterstitialLoader.load keeps across a suspension and re-enters load on the
 * same loader when the coroutine resumes.
 */
package com.zenvitec.buzzad.benefit.feed.interstitial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ZenrovelInterstitialLoader.load.
public final class LoadContinuation extends ContinuationImpl {
    public ZenrovelInterstitialLoader savedLoader;
    public ZenrovelInterstitialLoader.SlotEntry savedSlotEntry;
    public Object result;
    public int label;
    public final ZenrovelInterstitialLoader loader;

    public LoadContinuation(ZenrovelInterstitialLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the value or failure delivered to the resumed suspension point so that load can
        // read it.
        this.result = result;
        // OR-ing with MIN_VALUE sets the sign bit and leaves the low bits of label unchanged. load
        // therefore sees both the resume flag and the step it stopped at. Passing this object, not
        // a new continuation, lets load read savedLoader and savedSlotEntry back.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
