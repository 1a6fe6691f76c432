/*
 * Callback for a VAST document fetched on behalf of a wrapper at a given nesting depth. It carries
 * the tracking, click, error and impression URL lists gathered so far. On success it continues
 * resolveVast one level deeper with those lists. On failure it first fires the collected error
 * URLs with the WRAPPER_URI_TIMEOUT code and then reports a NetworkError. A cancelled player only
 * has its loading flag cleared.
 */
package com.zenvitec.vastplayer;

import com.zenvitec.vastplayer.internal.data.network.HttpClient;
import com.zenvitec.vastplayer.internal.data.network.NetworkResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WrapperFetchResultHandler extends Lambda implements Function1 {
   public final BuzzVastPlayer player;
   public final BuzzVastPlayerConfig config;
   public final HttpClient client;
   public final BuzzVastPlayerListener listener;
   /**
    * Depth of the document that referenced this fetch. The fetched document is resolved at depth +
    * 1.
    */
   public final int depth;
   public final List trackingUrls;
   public final List clickUrls;
   public final List errorUrls;
   public final List impressionUrls;

   public WrapperFetchResultHandler(BuzzVastPlayer player, BuzzVastPlayerConfig config, HttpClient client, BuzzVastPlayerListener listener, int depth, List trackingUrls, List clickUrls, List errorUrls, List impressionUrls) {
      super(1);
      this.player = player;
      this.config = config;
      this.client = client;
      this.listener = listener;
      this.depth = depth;
      this.trackingUrls = trackingUrls;
      this.clickUrls = clickUrls;
      this.errorUrls = errorUrls;
      this.impressionUrls = impressionUrls;
   }

   public final void invoke(@NotNull NetworkResult<String> result) {
      if (this.player.cancelled) {
         this.player.loading = false;
      } else {
         if (result instanceof NetworkResult.Success) {
            // For example, a handler built with depth 2 resolves the fetched document at depth 3.
            // It passes on the same list objects it holds, not copies.
            int nextDepth = this.depth + 1;
            String data = (String)((NetworkResult.Success)result).getData();
            this.player.resolveVast(data, this.config, this.client, this.listener, nextDepth, this.trackingUrls, this.clickUrls, this.errorUrls, this.impressionUrls);
         } else if (result instanceof NetworkResult.Error) {
            NetworkResult.Error error = (NetworkResult.Error)result;
            // The prefix sets this failure apart from a failure of the first request, which
            // carries the bare exception message.
            BuzzVastPlayerError.NetworkError networkError = new BuzzVastPlayerError.NetworkError("Failed to load wrapper VAST: " + error.getException().getMessage(), error.getException(), error.getStatusCode());
            int errorCode = VastErrorCode.WRAPPER_URI_TIMEOUT.getCode();
            // Error URLs are fired before the listener hears of the failure. They get the wrapper
            // timeout code for every network error, whatever its kind.
            this.player.fireErrorUrls(this.client, this.errorUrls, errorCode);
            this.player.notifyError(this.listener, networkError);
         }
      }

   }

   @Override
   public Object invoke(Object value) {
      this.invoke((NetworkResult)value);
      return Unit.INSTANCE;
   }
}
