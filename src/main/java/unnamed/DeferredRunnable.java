/*
 * Wraps a deferred call into one of several ad SDK callbacks so it can be posted as a runnable,
 * holding two untyped arguments and a flag until it runs. The ordinal chooses which callback to
 * invoke and how the two stored arguments are cast.
 */
package unnamed;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.inmobi.media.Ec;
import com.inmobi.media.F5;
import com.inmobi.media.Fc;
import com.inmobi.media.J7;
import com.inmobi.media.L7;
import com.inmobi.media.Wc;
import com.ironsource.Da;
import com.unity3d.mediation.LevelPlayAdInfo;

/**
 * Runs one of several SDK callbacks, selected by ordinal, with two stored arguments and a flag.
 */
public final class DeferredRunnable implements Runnable {

   public final int ordinal;
   public final Object first;
   public final Object second;
   public final boolean flag;

   public DeferredRunnable(Object first, Object second, boolean flag, int ordinal) {
      this.ordinal = ordinal;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   /**
    * The three constructors differ only in parameter order; each fills the same four fields.
    */
   public DeferredRunnable(Object first, boolean flag, Object second, int ordinal) {
      this.ordinal = ordinal;
      this.first = first;
      this.flag = flag;
      this.second = second;
   }

   public DeferredRunnable(boolean flag, Object first, Object second, int ordinal) {
      this.ordinal = ordinal;
      this.flag = flag;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Ordinals 0 to 7 each select one target, and any other value falls through to the last
      // call. The stored objects are cast only at run time, so a mismatch between the ordinal and
      // the argument types surfaces as a ClassCastException when the runnable runs, not when it is
      // built.
      switch (ordinal) {
         case 0:
            Da.l(flag, (LevelPlayAdInfo) first, (Da) second);
            return;
         case 1:
            Ec.a((Fc) first, (Wc) second, flag);
            return;
         case 2:
            J7.a((J7) first, (L7) second, flag);
            return;
         case 3:
            ContextTasks.run((Context) first, flag, (TaskCompletionSource) second);
            return;
         case 4:
            com.applovin.impl.g0.a((com.applovin.impl.g0) first, flag, (Runnable) second);
            return;
         case 5:
            com.applovin.impl.q2.y(flag, (MaxAdRequestListener) first, (String) second);
            return;
         case 6:
            com.applovin.impl.q2.M(flag, (MaxAdRevenueListener) first, (MaxAd) second);
            return;
         case 7:
            com.ironsource.sdk.controller.v.r.b((com.ironsource.sdk.controller.v.r) first, flag, (String) second);
            return;
         default:
            com.inmobi.media.z2.c((String) first, flag, (F5) second);
            return;
      }
   }
}
