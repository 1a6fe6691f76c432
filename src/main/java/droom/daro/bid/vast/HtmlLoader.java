/*
 * Coroutine body that puts an HTML string into the WebView of a DaroMediaView and finishes with
 * Unit; if the view has no WebView it does nothing.
 */
package droom.daro.bid.vast;

import android.webkit.WebView;

import droom.daro.ad.nativead.internal.DaroMediaView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class HtmlLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final DaroMediaView view;
   public final String html;

   public HtmlLoader(DaroMediaView view, String html, Continuation completion) {
      super(2, completion);
      this.view = view;
      this.html = html;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new HtmlLoader(this.view, this.html, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return new HtmlLoader(this.view, this.html, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // WebView calls must happen on the thread the WebView was created on, normally the main
      // thread, so this body needs a dispatcher for that thread.
      WebView webView = this.view.getWebView$passicon();
      if (webView != null) {
         // A null base URL loads the page as about:blank, and the data is declared as UTF-8 HTML
         // with no history URL.
         webView.loadDataWithBaseURL(null, this.html, "text/html", "UTF-8", null);
      }
      return Unit.INSTANCE;
   }
}
