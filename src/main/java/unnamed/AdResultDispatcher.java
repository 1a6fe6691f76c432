/*
 * Routes ad-check and context callbacks to the loader, tagging each with the selector it was built
 * for; ErrorInfo3 callbacks are split three ways by kind, which is fixed at construction.
 */
package unnamed;

public final class AdResultDispatcher implements com.five_corp.ad.internal.ad_check.b, com.five_corp.ad.internal.context.q,
        com.five_corp.ad.internal.context.b, com.five_corp.ad.internal.context.c {
    public final AdLoader3 loader;
    public final com.five_corp.ad.internal.adselector.b selector;
    public final int kind;

    @Override
    public void a(AdError3 errorInfo) {
         loader.b(selector, errorInfo);
    }

    @Override
    public void a(ErrorInfo3 errorInfo) {
        // A kind of 0 or 1 picks its own loader method, and every other value, negatives included,
        // falls through to f.
        switch (kind) {
            case 0:
                loader.d(selector, errorInfo);
                break;
            case 1:
                loader.c(selector, errorInfo);
                break;
            default:
                loader.f(selector, errorInfo);
        }
    }

    public AdResultDispatcher(AdLoader3 loader, com.five_corp.ad.internal.adselector.b selector, int kind) {
        this.kind = kind;
        this.loader = loader;
        this.selector = selector;
    }
}
