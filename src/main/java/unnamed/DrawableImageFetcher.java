/*
 * Turns a Drawable that is already loaded into a fetch result for the image pipeline, with no I/O.
 * The factory makes one fetcher for each drawable and its options. fetch returns at once, without
 * suspending, and marks the source as memory. Vector drawables are first drawn to a bitmap sized
 * by the options.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawableImageFetcher implements ImageFetcher {

    public final Drawable drawable;

    public final FetchOptions options;

    public static final class DrawableFetcherFactory implements ImageFetcherFactory {
        @Override
        public ImageFetcher create(Object obj, FetchOptions options, ImageRequestLoader imageLoader) {
            // The untyped entry point casts to Drawable, so any other type fails with a
            // ClassCastException.
            return create((Drawable) obj, options, imageLoader);
        }

        @NotNull
        public ImageFetcher create(@NotNull Drawable drawable, @NotNull FetchOptions options, @NotNull ImageRequestLoader imageLoader) {
            return new DrawableImageFetcher(drawable, options);
        }
    }

    public DrawableImageFetcher(@NotNull Drawable drawable, @NotNull FetchOptions options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    @Nullable
    public Object fetch(@NotNull SuspendCallback<? super FetchOutcome> continuation) {
        Drawable drawable = this.drawable;
        boolean isVector = DrawableChecks.isVector(drawable);
        // Vector drawables are rasterized to a bitmap for the requested size and scale.
        if (isVector) {
            drawable = new BitmapDrawable(this.options.getContext().getResources(), BitmapConverter.INSTANCE.convertToBitmap(drawable, this.options.getConfig(), this.options.getSize(), this.options.getScale(), this.options.getAllowInexactSize()));
        }
        // The second argument tells the outcome whether the drawable was rasterized here, so it is
        // true only for vectors.
        return new DrawableOutcome(drawable, isVector, LoadSource.MEMORY);
    }
}
