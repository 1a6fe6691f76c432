/*
 * Callback for the first VAST document request. If the player was cancelled in the meantime, it
 * only clears the loading flag. Otherwise a success starts resolveVast at depth 0, and an error is
 * wrapped as a NetworkError and reported to the listener. Any other NetworkResult kind is ignored.
 */
package com.zenvitec.vastplayer;

import com.zenvitec.vastplayer.internal.data.network.HttpClient;
import com.zenvitec.vastplayer.internal.data.network.NetworkResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class VastFetchResultHandler extends Lambda implements Function1 {
   public final BuzzVastPlayer player;
   public final BuzzVastPlayerConfig config;
   public final HttpClient client;
   public final BuzzVastPlayerListener listener;

   public VastFetchResultHandler(BuzzVastPlayer player, BuzzVastPlayerConfig config, HttpClient client, BuzzVastPlayerListener listener) {
      super(1);
      this.player = player;
      this.config = config;
      this.client = client;
      this.listener = listener;
   }

   public final void invoke(@NotNull NetworkResult<String> result) {
      // Cancellation takes precedence over the result: nothing is parsed or reported, and only the
      // loading flag is reset.
      if (this.player.cancelled) {
         this.player.loading = false;
      } else {
         if (result instanceof NetworkResult.Success) {
            // Empty lists mark the start of a resolve: the top-level document inherits no
            // tracking, click, error or impression URLs.
            List trackingUrls = CollectionsKt.emptyList();
            List clickUrls = CollectionsKt.emptyList();
            List errorUrls = CollectionsKt.emptyList();
            List impressionUrls = CollectionsKt.emptyList();
            String data = (String)((NetworkResult.Success)result).getData();
            int depth = 0;
            this.player.resolveVast(data, this.config, this.client, this.listener, depth, trackingUrls, clickUrls, errorUrls, impressionUrls);
         } else if (result instanceof NetworkResult.Error) {
            NetworkResult.Error error = (NetworkResult.Error)result;
            // Keeps the failure's exception message, the exception itself and its status code.
            BuzzVastPlayerError.NetworkError networkError = new BuzzVastPlayerError.NetworkError(error.getException().getMessage(), error.getException(), error.getStatusCode());
            this.player.notifyError(this.listener, networkError);
         }
      }

   }

   @Override
   public Object invoke(Object value) {
      // Bridges the untyped Function1 call to the typed handler and always returns Unit.
      this.invoke((NetworkResult)value);
      return Unit.INSTANCE;
   }
}
