/*
 * Sets a graphics path on an Android Outline by unwrapping an AndroidPath to its internal
 * android.graphics.Path; any other GraphicsPath type goes to MultiRoleAdapter.throwUnsupported
 * with a message.
 */
package unnamed;

import android.graphics.Outline;

import org.jetbrains.annotations.NotNull;

/**
 * A singleton object for setting a [Path] to an [Outline].
 */
public final class OutlinePathHelper {
   @NotNull
   public static final OutlinePathHelper INSTANCE = new OutlinePathHelper();

   public final void setPath(@NotNull Outline outline, @NotNull GraphicsPath path) {
      if (path instanceof AndroidPath) {
         outline.setPath(((AndroidPath) path).getInternalPath());
      } else {
         MultiRoleAdapter.throwUnsupported("Unable to obtain android.graphics.Path");
      }

   }
}
