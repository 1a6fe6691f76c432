/*
 * Coroutine body that loads one thumbnail into a ThumbnailViewHolder's image view through the
 * adapter's imageLoader. A FileResult or UrlResult source builds a request capped with AT_MOST
 * downsampling, passed through ImageTransform, and given the noimg drawable as its error image,
 * and its listener hides the holder's progress bar when the load finishes either way. A null
 * source skips the request, hides the progress bar and shows noimg directly. create binds the same
 * source, adapter and holder to a new continuation and invoke runs that copy immediately.
 */
package inc.selsaren.passicon.ui.main.community;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseRequestBuilder;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineIntrinsics;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DownloadResult;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import unnamed.DrawableIds;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function2;
import unnamed.GlideRequestBuilder;
import unnamed.ImageTransform;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadThumbnailSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Null stands for a failed or absent download; other values must be a FileResult or UrlResult.
     */
    public final DownloadResult source;
    public final ContentsViewActivity.ThumbnailAdapter activity;
    public final ContentsViewActivity.ThumbnailAdapter.ThumbnailViewHolder holder;

    public LoadThumbnailSuspendLambda(DownloadResult downloadResult, ContentsViewActivity.ThumbnailAdapter thumbnailAdapter, ContentsViewActivity.ThumbnailAdapter.ThumbnailViewHolder thumbnailViewHolder, Continuation continuation) {
        super(2, continuation);
        this.source = downloadResult;
        this.activity = thumbnailAdapter;
        this.holder = thumbnailViewHolder;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The marker is fetched but unused since nothing here suspends.
        CoroutineIntrinsics.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(result);
        BaseRequestBuilder request;
        if (this.source instanceof DownloadResult.FileResult) {
            request = this.activity.imageLoader.load(((DownloadResult.FileResult)this.source).getFile());
            // Null check on the returned request; a null request throws NullPointerException.
            request.getClass();

            ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) request
                    .downsample(DownsampleStrategy.AT_MOST))
                    .transform(new ImageTransform()))
                    .listener(new ProgressBarHideListener(this.holder))
                    .error(DrawableIds.noimg))
                    .into(this.holder.getBinding().imageView);
        } else if (this.source instanceof DownloadResult.UrlResult) {
            request = this.activity.imageLoader.load(((DownloadResult.UrlResult)this.source).getUrl());
            request.getClass();

            ((GlideRequestBuilder) ((GlideRequestBuilder) ((GlideRequestBuilder) request
                    .downsample(DownsampleStrategy.AT_MOST))
                    .transform(new ImageTransform()))
                    .listener(new ProgressBarHideListener(this.holder))
                    .error(DrawableIds.noimg))
                    .into(this.holder.getBinding().imageView);
        } else if (this.source == null) {
            // 8 is View.GONE; hiding the progress bar here mirrors what the listener does after a
            // request finishes.
            this.holder.getBinding().progressBar.setVisibility(8);
            this.holder.getBinding().imageView.setImageResource(DrawableIds.noimg);
        } else {
            // Unknown DownloadResult subtypes are reported and the body returns null.
            ErrorReporter.noWhenBranchMatched();
            return null;
        }

        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        return new LoadThumbnailSuspendLambda(this.source, this.activity, this.holder, completion);
    }

    @Nullable
    public final Object invoke(@NotNull CoroutineScope scope, @Nullable Continuation<? super Unit> completion) {
        // Creates a fresh instance for this scope and completion and runs it with Unit as the
        // resume value.
        return ((LoadThumbnailSuspendLambda) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return invoke((CoroutineScope) scope, (Continuation) completion);
    }

}
