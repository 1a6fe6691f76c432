/*
 * Coroutine body that puts one downloaded page image into an ImageView through the adapter's
 * imageLoader, picking the source by the kind of DownloadResult. A file or URL result builds a
 * fit-center downsampled request whose listener hides the text view on success and shows it on
 * failure; a null result only shows the text view. create copies the captured source and views
 * into a fresh instance bound to a new continuation, and invoke makes one and runs its body at
 * once.
 */
package inc.selsaren.passicon.ui.main.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseRequestBuilder;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DownloadResult;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function2;
import unnamed.GlideRequestBuilder;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadImageSuspendLambda extends SuspendLambda implements Function2 {
   /**
    * Null means nothing was downloaded; a non-null value must be a FileResult or UrlResult.
    */
   public final DownloadResult source;
   public final ContentsViewActivity.ContentsPagerAdapter holder;
   public final TextView textView;
   public final ImageView imageView;

   public LoadImageSuspendLambda(DownloadResult downloadResult, ContentsViewActivity.ContentsPagerAdapter contentsPagerAdapter, TextView textView, ImageView imageView, Continuation continuation) {
      super(2, continuation);
      this.source = downloadResult;
      this.holder = contentsPagerAdapter;
      this.textView = textView;
      this.imageView = imageView;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // The returned marker is unused because the body never suspends.
      CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
      // Rethrows a failure passed in as the resume value before any view is touched.
      ResultKt.throwOnFailure(result);
      BaseRequestBuilder request;
      if (this.source instanceof DownloadResult.FileResult) {
         request = this.holder.imageLoader.load(((DownloadResult.FileResult)this.source).getFile());
         // Throws NullPointerException if the loader returned null instead of a request.
         request.getClass();

         ((GlideRequestBuilder) request
            .downsample(DownsampleStrategy.FIT_CENTER))
            .listener(new TextViewVisibilityListener(this.textView))
            .into(this.imageView);
      } else if (this.source instanceof DownloadResult.UrlResult) {
         request = this.holder.imageLoader.load(((DownloadResult.UrlResult)this.source).getUrl());
         request.getClass();

         ((GlideRequestBuilder) request
            .downsample(DownsampleStrategy.FIT_CENTER))
            .listener(new TextViewVisibilityListener(this.textView))
            .into(this.imageView);
      } else if (this.source == null) {
         // With no download there is no request, so the text view is shown directly, the same
         // state the listener sets on a failed load.
         this.textView.setVisibility(View.VISIBLE);
      } else {
         // Any other DownloadResult subtype is reported and yields null rather than Unit.
         ErrorReporter.noWhenBranchMatched();
         return null;
      }

      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      return new LoadImageSuspendLambda(this.source, this.holder, this.textView, this.imageView, completion);
   }

   @Nullable
   public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
      // The scope is passed as create's unused value; the new instance runs with Unit as the
      // resume value.
      return ((LoadImageSuspendLambda) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object scope, Object completion) {
      return invoke((CoroutineScope) scope, (Continuation) completion);
   }

}
