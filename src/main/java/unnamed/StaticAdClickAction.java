/*
 * No-argument function bound to a static flex ad. When invoked, it reports the click to BuzzFlex
 * along with the package name of the view's context, then returns Unit.
 */
package unnamed;

import com.zenvitec.buzzbenefit.flexad.BuzzFlex;
import com.zenvitec.buzzbenefit.flexad.BuzzFlexAdView;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StaticAdClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final BuzzFlex $buzzFlex;
    public final BuzzFlexAdView $view;
    public final FlexAd.StaticAd $staticAd;

    public StaticAdClickAction(BuzzFlex buzzFlex, FlexAd.StaticAd staticAd, BuzzFlexAdView buzzFlexAdView) {
        // Arity 0, matching Function0.
        super(0);
        this.$buzzFlex = buzzFlex;
        this.$staticAd = staticAd;
        this.$view = buzzFlexAdView;
    }

    public final void onStaticAdClicked() {
        BuzzFlex buzzFlex = this.$buzzFlex;
        FlexAd.StaticAd staticAd = this.$staticAd;
        // The package name is read from the view's context on every invocation, not stored.
        String packageName = this.$view.getContext().getPackageName();
        buzzFlex.handleStaticAdClicked$passicon(staticAd, packageName);
    }

    @Override
    public Unit invoke() {
        onStaticAdClicked();
        return Unit.INSTANCE;
    }
}
