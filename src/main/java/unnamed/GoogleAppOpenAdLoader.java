package unnamed;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import droom.daro.core.adunit.DaroAppOpenAdUnit;
import droom.daro.core.listener.DaroAdListener;
import droom.daro.loader.DaroDefaultAdLoader;
import kotlin.Unit;

public final class GoogleAppOpenAdLoader extends AdUnitLoaderBase {
    public GoogleAppOpenAdLoader(Context context, DaroAppOpenAdUnit daroAppOpenAdUnit) {
        super(context, daroAppOpenAdUnit);
    }

    @Override
    public final Unit loadAd(DaroDefaultAdLoader daroDefaultAdLoader, DaroAdListener daroAdListener) {
        // Asynchronous: the result arrives through the callback, so the returned Unit says nothing
        // about success. Request settings are rebuilt on every load.
        AppOpenAd.load(this.context, this.adUnitId, ConsentSettingsHandler.INSTANCE.build(this.context, this.adUnit), new AppOpenAdLoadCallback(daroDefaultAdLoader, daroAdListener));
        return Unit.INSTANCE;
    }
}
