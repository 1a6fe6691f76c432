/*
 * Holds what a drawing pass draws against: canvas, density, size, layout direction, graphics layer
 * and transform. Only size and transform must be implemented. The other getters return fixed
 * defaults (empty canvas, default density, left-to-right, no layer), and their setters ignore
 * input unless overridden.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DrawContext {
   @NotNull
   default Canvas getCanvas() {
      return EmptyCanvas.INSTANCE;
   }

   @NotNull
   default Density getDensity() {
      return DrawDefaults.getDefaultDensity();
   }

   @Nullable
   default GraphicsLayer getGraphicsLayer() {
      return null;
   }

   long getSize_NH_jbRc();

   @NotNull
   default LayoutDirection getLayoutDirection() {
      return LayoutDirection.Ltr;
   }

   @NotNull
   DrawTransform getTransform();

   default void setCanvas(@NotNull Canvas canvas) {
   }

   default void setDensity(@NotNull Density density) {
   }

   default void setGraphicsLayer(@Nullable GraphicsLayer graphicsLayer) {
   }

   default void setLayoutDirection(@NotNull LayoutDirection layoutDirection) {
   }

   void setSize_uvyYCjk(long size);
}
