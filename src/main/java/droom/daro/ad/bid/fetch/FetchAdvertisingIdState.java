/*
 * Coroutine body that looks up the Google Play services advertising ID for a context and returns
 * it as a string, with the empty string standing for a failed lookup or a missing ID.
 */
package droom.daro.ad.bid.fetch;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class FetchAdvertisingIdState extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public FetchAdvertisingIdState(Context context, Continuation completion) {
      // Arity 2 matches the Function2 shape of scope plus continuation.
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new FetchAdvertisingIdState(this.context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new FetchAdvertisingIdState(this.context, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The suspended marker is fetched but not used; the body never suspends and blocks on the ID
      // lookup instead.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);

      String id;
      try {
         AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.context);
         id = adInfo.getId();
      } catch (Exception e) {
         // Any exception from the lookup yields an empty string rather than propagating.
         return "";
      }

      String advertisingId;
      // A null ID also maps to an empty string, so the result is never null.
      if ((advertisingId = id) == null) {
         advertisingId = "";
      }

      return advertisingId;
   }
}
