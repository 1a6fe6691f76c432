/*
 * Glide model-loader factory that turns integer resource ids into Drawables. It builds a
 * DirectResourceLoader that uses this same object as its ResourceOpener, which decodes each id
 * through DrawableDecoderCompat with the stored Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;

import java.io.IOException;

public final class DrawableResourceLoaderFactory implements ModelLoaderFactory, ResourceOpener {

   public final Context context;

   @Override
   public Class<Drawable> getDataClass() {
      return Drawable.class;
   }

   @Override
   public void close(Object data) throws IOException {
      // Bridges the untyped close to the Drawable overload, which releases nothing.
      close((Drawable) data);
   }

   public void close(Drawable drawable) throws IOException {
   }

   @Override
   @NonNull
   public ModelLoader<Integer, Drawable> build(@NonNull MultiModelLoaderFactory multiFactory) {
      // Each call returns a new loader sharing this factory's Context; multiFactory is not
      // consulted.
      return new DirectResourceLoader(this.context, this);
   }

   @Override
   public Drawable open(@Nullable Resources.Theme theme, Resources resources, int resId) {
      // The resources argument is ignored; lookup uses the stored Context and the given theme,
      // which may be null.
      return DrawableDecoderCompat.getDrawable(this.context, resId, theme);
   }

   @Override
   public void teardown() {
   }

   public DrawableResourceLoaderFactory(Context context) {
      this.context = context;
   }

}
