/*
 * ImageView that sets its own matrix so the image is scaled uniformly to fit inside the view,
 * centred horizontally and pinned to the bottom edge. onSizeChanged marks the view as laid out and
 * aligns the image. The three image setters realign only after that point, because the width and
 * height are still zero before the first size change.
 */
package inc.selsaren.passicon.ui.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsStrings;

public final class BottomAlignedImageView extends AppCompatImageView {
   /**
    * False until the first onSizeChanged; it gates realignment in the setters.
    */
   public boolean laidOut;

   public BottomAlignedImageView(@NotNull Context context) {
      this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
   }

   public BottomAlignedImageView(@NotNull Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
   }

   public BottomAlignedImageView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // MATRIX scale type is required for setImageMatrix to take effect.
      this.setScaleType(ImageView.ScaleType.MATRIX);
   }

   // Scales the drawable to fit, centers it horizontally and pins it to the bottom edge
   public final void alignImageToBottom() {
      Drawable drawable = this.getDrawable();
      // Without a drawable or with a zero size, the current matrix is left unchanged.
      if(drawable != null && this.getWidth() != 0 && this.getHeight() != 0) {
         int imageWidth = drawable.getIntrinsicWidth();
         int imageHeight = drawable.getIntrinsicHeight();
         int viewWidth = this.getWidth();
         int viewHeight = this.getHeight();
         // Drawables without an intrinsic size report -1 and are not aligned.
         if(imageWidth > 0 && imageHeight > 0) {
            float scaleX = (float)viewWidth / (float)imageWidth;
            float scaleY = (float)viewHeight / (float)imageHeight;
            // Taking the smaller ratio keeps the whole image inside the view; for a 400x300 view
            // and a 100x50 image, scaleX is 4 and scaleY is 6, so the scale is 4 and the image
            // becomes 400x200.
            float scale = Math.min(scaleX, scaleY);
            float dx = JsStrings.offset((float)imageWidth, scale, (float)viewWidth, 0.5F);
            // Leftover height moves the image down so its bottom meets the view's bottom; in the
            // example above, 300 - 50*4 gives 100.
            float dy = (float)viewHeight - (float)imageHeight * scale;
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // postTranslate applies after the scale, so dx and dy are in view pixels.
            matrix.postTranslate(dx, dy);
            this.setImageMatrix(matrix);
         }
      }
   }

   @Override
   public final void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.laidOut = true;
      this.alignImageToBottom();
   }

   @Override
   public void setImageBitmap(@Nullable Bitmap bm) {
      super.setImageBitmap(bm);
      if(this.laidOut) {
         this.alignImageToBottom();
      }

   }

   @Override
   public void setImageDrawable(@Nullable Drawable drawable) {
      super.setImageDrawable(drawable);
      if(this.laidOut) {
         this.alignImageToBottom();
      }

   }

   @Override
   public void setImageResource(int resId) {
      super.setImageResource(resId);
      if(this.laidOut) {
         this.alignImageToBottom();
      }

   }

   public BottomAlignedImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      // Kotlin default-argument bridge: bit 2 of mask nulls attrs and bit 4 sets defStyleAttr to
      // 0, so the one-argument constructor's mask of 6 applies both defaults.
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }
}
