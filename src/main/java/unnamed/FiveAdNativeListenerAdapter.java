/*
 * Forwards events from the SDK's internal f callback to a public FiveAdNativeEventListener. Each
 * event names the single ad passed at construction as its source. Each callback maps one-to-one
 * onto a listener method and has no state or ordering of its own.
 */
package unnamed;

import com.five_corp.ad.FiveAdNative;
import com.five_corp.ad.FiveAdNativeEventListener;
import com.five_corp.ad.internal.f;

public final class FiveAdNativeListenerAdapter implements f {

    public final FiveAdNativeEventListener listener;

    public final FiveAdNative ad;

    public FiveAdNativeListenerAdapter(FiveAdNativeEventListener fiveAdNativeEventListener, FiveAdNative fiveAdNative) {
        this.listener = fiveAdNativeEventListener;
        this.ad = fiveAdNative;
    }

    @Override
    public final void a() {
        this.listener.onPlay(this.ad);
    }

    @Override
    public final void b() {
        this.listener.onViewThrough(this.ad);
    }

    @Override
    public final void c() {
        this.listener.onPause(this.ad);
    }

    @Override
    public final void d() {
        this.listener.onClick(this.ad);
    }

    @Override
    public final void e() {
        this.listener.onImpression(this.ad);
    }

    /**
     * This overload of a takes an error code and reports a view error along with it, unlike the
     * no-argument a, which reports play.
     */
    @Override
    public final void a(bt5 errorCode) {
        this.listener.onViewError(this.ad, errorCode);
    }
}
