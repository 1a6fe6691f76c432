/*
 * Coroutine body that requests a URL with the shared HTTP client from LinkFireUtil and reports, as
 * a boxed Boolean, whether the response status was successful (2xx); every failure gives false.
 */
package droom.daro.ad.bid.fetch;

import droom.daro.ad.util.LinkFireUtil;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class UrlReachabilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String url;

   public UrlReachabilityCheck(String url, Continuation completion) {
      super(2, completion);
      this.url = url;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UrlReachabilityCheck(this.url, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new UrlReachabilityCheck(this.url, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);

      try {
         // The version in the User-Agent is a literal equal to BuildConfig.SDK_VERSION and does
         // not follow that constant if it changes.
         Request request = (new Request.Builder()).url(this.url).addHeader("User-Agent", "AdKitSDK/" + "0.3.7").build();
         // execute blocks this thread until the response arrives; try-with-resources closes the
         // response and its body.
         try (Response response = LinkFireUtil.INSTANCE.getHttpClient$passicon().newCall(request).execute()) {
            return Boxing.boxBoolean(response.isSuccessful());
         }
      } catch (Exception e) {
         // Network errors and an invalid URL, which Request.Builder.url rejects with
         // IllegalArgumentException, both end here as false.
         return Boxing.boxBoolean(false);
      }
   }
}
