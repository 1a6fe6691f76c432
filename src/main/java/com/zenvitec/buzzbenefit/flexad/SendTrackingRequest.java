/*
 * Sends one GET to a tracking URL inside a coroutine and maps the HTTP status to a
 * BuzzFlex.TrackingResult. The connection is disconnected in the finally block once it has been
 * opened. Any exception, from a malformed URL to a timeout, becomes OTHER_ERROR instead of
 * propagating. The URL is captured at construction and copied by create.
 */
package com.zenvitec.buzzbenefit.flexad;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SendTrackingRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String $url;

   public final Object invoke(CoroutineScope scope, Continuation completion) {
      return ((SendTrackingRequest) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);

      try {
         URLConnection urlConnection = (new URL(this.$url)).openConnection();
         // A URL whose scheme does not produce an HttpURLConnection makes this cast throw, and the
         // outer catch turns that into OTHER_ERROR.
         HttpURLConnection connection = (HttpURLConnection) urlConnection;

         try {
            connection.setRequestMethod("GET");
            // Connecting and reading each give up after 5000 ms. A timeout throws and ends up as
            // OTHER_ERROR.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int responseCode = connection.getResponseCode();
            switch (responseCode) {
            // 200 and 409 both count as a successful tracking call
            case 200:
            case 409:
               return BuzzFlex.TrackingResult.SUCCESS;
            case 400:
               return BuzzFlex.TrackingResult.BAD_REQUEST;
            // A 500 is mapped to PENDING rather than to an error. For example, a server failure
            // yields PENDING, while a 404 falls through to OTHER_ERROR.
            case 500:
               return BuzzFlex.TrackingResult.PENDING;
            default:
               return BuzzFlex.TrackingResult.OTHER_ERROR;
            }
         } finally {
            connection.disconnect();
         }
      } catch (Exception exception) {
         return BuzzFlex.TrackingResult.OTHER_ERROR;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SendTrackingRequest(this.$url, completion);
   }

   public SendTrackingRequest(String url, Continuation completion) {
      super(2, completion);
      this.$url = url;
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return this.invoke((CoroutineScope) scope, (Continuation) completion);
   }
}
