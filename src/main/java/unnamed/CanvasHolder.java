/*
 * Process-wide holder for one shared Canvas2, CanvasDrawScope and ImageBitmap, kept in static
 * fields so every caller reaches the same objects through INSTANCE's getters and setters. All
 * three start null and stay null until set, and storing null clears a slot.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CanvasHolder {
   @Nullable
   public static Canvas2 canvas;
   @Nullable
   public static CanvasDrawScope canvasDrawScope;
   @Nullable
   public static ImageBitmap imageBitmap;
   @NotNull
   public static final CanvasHolder INSTANCE = new CanvasHolder();

   @Nullable
   public final Canvas2 getCanvas() {
      return canvas;
   }

   public final void setCanvas(@Nullable Canvas2 canvas) {
      CanvasHolder.canvas = canvas;
   }

   @Nullable
   public final CanvasDrawScope getCanvasDrawScope() {
      return canvasDrawScope;
   }

   public final void setCanvasDrawScope(@Nullable CanvasDrawScope canvasDrawScope) {
      CanvasHolder.canvasDrawScope = canvasDrawScope;
   }

   @Nullable
   public final ImageBitmap getImageBitmap() {
      return imageBitmap;
   }

   public final void setImageBitmap(@Nullable ImageBitmap imageBitmap) {
      CanvasHolder.imageBitmap = imageBitmap;
   }
}
