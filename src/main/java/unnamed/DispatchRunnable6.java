/*
 * Defers one of several library calls until the Runnable is executed. The constructors capture a
 * kind code, a flag, a target and two arguments, and run switches on kind to cast them and call
 * the matching static helper. Kinds 0 to 10 cover an event service, media metrics setup, event
 * persistence and ad listener notifications, and any other kind goes to the default branch. The
 * constructors differ only in parameter order, and one of them fixes kind to 3.
 */
package unnamed;

import android.content.Context;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;

import com.applovin.impl.q2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.Map;

public final class DispatchRunnable6 implements Runnable
{
    // Selects which deferred call run() performs
    public final int kind;

    /**
     * Passed through to the helper in most branches; in kind 1 it only decides whether the metrics
     * listener is also added as an analytics listener.
     */
    public final boolean flag;

    /**
     * Receiver or context whose cast type depends on kind; if kind and object type do not match,
     * run throws ClassCastException.
     */
    public final Object target;

    public final Object arg1;

    public final Object arg2;

    /**
     * Always sets kind 3, and takes arg2 before arg1 in its parameter list, unlike the field
     * order.
     */
    public DispatchRunnable6(final dkg target,
                             final ckg arg2,
                             final String arg1,
                             final boolean flag)
    {
        kind = 3;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
    }

    public DispatchRunnable6(final boolean flag,
                             final Object target,
                             final Object arg1,
                             final Object arg2,
                             final int kind)
    {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public DispatchRunnable6(final Object target,
                             final Object arg1,
                             final Object arg2,
                             final boolean flag,
                             final int kind)
    {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
    }

    public DispatchRunnable6(final Object target,
                             final boolean flag,
                             final Object arg1,
                             final Object arg2,
                             final int kind)
    {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run()
    {
      switch (kind)
      {
          case 0:
            EventServiceImpl.a((EventServiceImpl) target, (String) arg1, (Map) arg2, flag);
            return;
          case 1:
            {
            final String tag = "ExoPlayerImpl";
            // The null check sends a missing metrics listener to the warning branch, so neither
            // later call receives null.
            final MediaMetricsListener instance = MediaMetricsListener.create((Context) target);
            if (instance != null)
            {
                // Registering the listener is optional, but the log session id is set on arg2
                // whenever a listener exists.
                if (flag)
                    ((androidx.media3.exoplayer.a_2) arg1).addAnalyticsListener(instance);

                ((nbc) arg2).setLogSessionId(instance.getLogSessionId());
            }
            else
                w79.w(tag, "MediaMetricsService unavailable.");

            return;
            }
          case 2:
              // Logs first, then persists arg1 under the session id read from arg2, passing flag
              // through.
              p89.getLogger().d("disk worker: log non-fatal event to persistence");
              ((lje) target).b.persistEvent((if3.e.d) arg1, ((j85) arg2).getSessionId(), flag);
              return;
          case 3:
              {
                  final dkg ref = (dkg) target;
                  dkg.a(ref, (ckg) arg2, (String) arg1, flag);
                  return;
              }
          case 4:
              {
                  final com.inmobi.media.m9 source = (com.inmobi.media.m9) target;
                  com.inmobi.media.k9.a(source, flag, (com.inmobi.media.k9) arg1, (com.inmobi.media.v9) arg2);
                  return;
              }
        // Kinds 5 to 10 all pass flag first, then the listener held in target, then two callback
        // arguments such as an ad, an error, a view or a reward.
        case 5:
            q2.L(flag, (MaxNativeAdListener) target, (String) arg1, (MaxError) arg2);
            return;
        case 6:
            q2.C(flag, (MaxAdListener) target, (String) arg1, (MaxError) arg2);
            return;
        case 7:
            q2.h(flag, (MaxAdExpirationListener) target, (MaxAd) arg1, (MaxAd) arg2);
            return;
        case 8:
            q2.B(flag, (MaxNativeAdListener) target, (MaxNativeAdView) arg1, (MaxAd) arg2);
            return;
        case 9:
            q2.P(flag, (MaxAdListener) target, (MaxAd) arg1, (MaxError) arg2);
            return;
        case 10:
            q2.J(flag, (MaxRewardedAdListener) target, (MaxAd) arg1, (MaxReward) arg2);
            return;
          // Any kind other than 0 to 10 lands here, with both arguments cast to String.
          default:
            com.ironsource.sdk.controller.v.r.c((com.ironsource.sdk.controller.v.r) target, flag, (String) arg1, (String) arg2);
            return;
      }
    }
}
