/*
 * Runs fallback ad mediation for an ad view. It reads per-network settings from an ad response,
 * creates third-party banner views by reflection and loads them one at a time. The calls must come
 * in order: prepareMediation stores the settings, setupAdapters builds the ordered adapter list
 * from them, and loadNextAdapter starts each attempt. showGuaranteeView reports a success.
 * notifyResult ends a run by reporting a house-ad success or no ad, then clears the list, the
 * counters and the current adapter. adView and adListener must be assigned before either reporting
 * method runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.mmc.man.AdListener;
import com.mmc.man.view.AdManView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediationAdManager
{
    public MediationAdapter adapter;
    public ArrayList adapterList;
    /**
     * adapterCount is the list size and adapterIndex is the next position to load; loadNextAdapter
     * stops once the two are equal.
     */
    public int adapterCount = 0;
    public int adapterIndex = 0;
    public final Context context;
    public JSONObject mediationConfig;
    public static String mediationTag = "";
    public boolean guaranteed = false;
    public boolean houseAd = false;
    public AdListener adListener;
    public AdManView adView;

    public MediationAdManager(Context context) {
        this.context = context;
    }

    /**
     * Only the key "2" with a non-null value is handled. Its string value goes to setClientId on a
     * banner view class loaded by name, and a dynamic proxy of that SDK's listener interface,
     * backed by AdManInvocationHandler, is registered on the view. Other keys are ignored, so a
     * config without "2" yields null. Reflection failures propagate as the declared exceptions.
     */
    public final MediationAdapter createAdapter(final JSONObject jsonObject) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        final Iterator<String> keys = jsonObject.keys();
        MediationAdapter md = null;
        while (keys.hasNext()) {
            final String s = keys.next();
            if (s.equals("2") && !jsonObject.isNull(s)) {
                md = new MediationAdapter(this);
                md.targetClass = Class.forName("com.kakao.adfit.ads.ba.BannerAdView");
                md.target = md.targetClass.getConstructor(Context.class).newInstance(this.context);
                Logger6.debug("Mediation_2 Class_com.kakao.adfit.ads.ba.BannerAdView");
                if (md.targetClass != null) {
                    if (md.target != null) {
                        md.invokeMethod("setClientId", new Class[]{String.class}, new String[]{jsonObject.getString(s)});
                        final Class<?> class1 = Class.forName("com.kakao.adfit.ads.AdListener");
                        final Object listener = Proxy.newProxyInstance(class1.getClassLoader(), new Class[]{class1}, new AdManInvocationHandler(md));
                        md.targetClass.getMethod("setAdListener", new Class[]{class1}).invoke(md.target, new Object[]{listener});
                        Logger6.debug("Mediation_2 Listener_setAdListener");
                        continue;
                    }
                    Logger6.devLog("ERROR adInstance 2");
                } else {
                    Logger6.devLog("ERROR adClass 2");
                }
                Logger.error("not support");
                return null;
            }
        }
        return md;
    }

    public final void notifyResult() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.guaranteed = false;
        // A house ad counts as a success, so the success and impression callbacks fire before the
        // state is cleared. Otherwise a "noad" 404 failure is reported.
        if (this.houseAd) {
            this.adListener.onAdSuccessCode(this.adView, this.adView.getAdData().getId(), "house", "200", "");
            this.adListener.onAdEvent(this.adView, this.adView.getAdData().getId(), "imp", "imp", "");
            this.houseAd = false;
            this.adapterList = null;
            this.adapterCount = 0;
            this.adapterIndex = 0;
            this.guaranteed = false;
            if (this.adapter != null) {
                // destroy is called on the current adapter through reflection before its reference
                // is cleared.
                this.adapter.invokeMethod("destroy", null);
                this.adapter = null;
            }
            return;
        }
        this.adListener.onAdFailCode(this.adView, this.adView.getAdData().getId(), "noad", "404", "");
        this.houseAd = false;
        this.adapterList = null;
        this.adapterCount = 0;
        this.adapterIndex = 0;
        this.guaranteed = false;
        if (this.adapter != null) {
            this.adapter.invokeMethod("destroy", null);
            this.adapter = null;
        }
    }

    // Reads the "md" mediation settings from the response; a successful non-house response skips mediation.
    public final boolean prepareMediation(String adType, String code, JSONObject response) {
        if (response.has("md") && !response.isNull("md")) {
            // For example, code "200" with adType "banner" returns false, while "200" with
            // "house", or any other code, goes on to parse "md".
            if ("200".equals(code) && !"house".equals(adType)) {
                return false;
            }
            int length;
            try {
                final String md = response.getString("md");
                // mediationConfig is replaced only when parsing succeeds. An unparsable string
                // returns false, and an empty object is stored but still returns false.
                length = (this.mediationConfig = new JSONObject(md)).length();
            }
            catch (Exception ex) {
                return false;
            }
            return length != 0;
        }
        return false;
    }

    public final void loadNextAdapter() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The index moves forward only after loadAd is invoked. With three adapters, successive
        // calls load positions 0, 1 and 2, and a fourth call only logs.
        if (this.adapterCount > this.adapterIndex) {
            if (this.adapter != null) {
                this.adapter.invokeMethod("destroy", null);
            }
            if (this.adapterList.get(this.adapterIndex) != null) {
                this.adapter = (MediationAdapter) this.adapterList.get(this.adapterIndex);
                Logger6.debug("MD 2 " + this.adapterIndex + "/" + this.adapterCount);
                this.adapter.invokeMethod("loadAd", null);
                ++this.adapterIndex;
                return;
            }
            this.loadNextAdapter();
            return;
        }
        Logger.error("Do not Next");
    }

    public final void showGuaranteeView(final View child) {
        if (!this.guaranteed) {
            // Sets match-parent width and wrap-content height with centre gravity (17). destroy
            // clears the ad view before the mediated view is added. A repeat call skips the view
            // swap and only reports again.
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
            this.adView.setGravity(17);
            child.setLayoutParams(layoutParams);
            this.adView.destroy("MD", true);
            this.adView.addView(child);
        }
        this.guaranteed = true;
        this.adapter.getClass();
        this.adListener.onAdSuccessCode(this.adView, this.adView.getAdData().getId(), "guarantee", "200", "{'ad_info':'md_2'}");
        this.adListener.onAdEvent(this.adView, this.adView.getAdData().getId(), "imp", "imp", "");
    }

    public final MediationAdManager setupAdapters(final boolean houseAd) {
        this.adapterList = null;
        this.adapterCount = 0;
        this.adapterIndex = 0;
        this.guaranteed = false;
        this.houseAd = houseAd;
        final Iterator<String> keys = this.mediationConfig.keys();
        this.adapterList = new ArrayList();
        final int length = this.mediationConfig.length();
        // The array is sized by the key count and indexed by the parsed key, so the keys set the
        // adapter order. A key that is not an integer from 0 to count minus 1 throws, and the
        // catch logs it and drops that entry.
        final MediationAdapter[] array = new MediationAdapter[length];
        while (keys.hasNext()) {
            final String s = keys.next();
            try {
                final MediationAdapter adapter = this.createAdapter(this.mediationConfig.getJSONObject(s));
                if (adapter == null) {
                    continue;
                }
                array[Integer.parseInt(s)] = adapter;
            }
            catch (Exception ex) {
                final StringBuilder sb = new StringBuilder();
                sb.append(s);
                sb.append(" ");
                sb.append(ex.getMessage());
                Logger6.error(sb.toString());
            }
        }
        // Empty slots, left by keys whose adapter was null or failed, are skipped, so adapterList
        // holds only created adapters in key order.
        for (int i = 0; i < length; ++i) {
            final MediationAdapter md = array[i];
            if (md != null) {
                this.adapterList.add(md);
            }
        }
        this.adapterCount = this.adapterList.size();
        if (this.adapterCount == 0) {
            Logger6.logView("NEED_TO_MD_SETTING!");
        }
        return this;
    }
}
