/*
 * Keeps a pixel rectangle in currentRect and its dp counterpart in targetRect. setSize and
 * setBounds update both and raise the changed flag only when the pixel values differ from the
 * previous ones. consumeChanged reads and clears that flag, so each change is reported once.
 * convertRect rebuilds targetRect from currentRect through DpConverter.pxToDp with the stored
 * context.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class WindowBoundsTracker {
   public Context context;
   public boolean changed;
   public BoundsRect targetRect;
   public BoundsRect currentRect;

   public WindowBoundsTracker(Context context) {
      super();
      this.context = context;
      // Both rectangles start at zero and are then mutated in place, so a reference from
      // getTargetRect sees later updates.
      this.currentRect = new BoundsRect(0, 0, 0, 0, 15, null);
      this.targetRect = new BoundsRect(0, 0, 0, 0, 15, null);
   }

   public final BoundsRect getTargetRect() {
      return this.targetRect;
   }

   @Override
   public String toString() {
      // Reports the dp values, not the pixel ones.
      String result = "width: " + this.targetRect.getWidth() + " height: " + this.targetRect.getHeight() + " + x: " + this.targetRect.getX() + " y: " + this.targetRect.getY();
      return result;
   }

   public final boolean consumeChanged() {
      if (this.changed) {
         this.changed = false;
         return true;
      } else {
         return false;
      }
   }

   public final void setSize(int w, int h) {
      // Only width and height are compared, and on a change x and y are reset to 0; a call with an
      // unchanged size keeps the x and y set earlier by setBounds.
      if (this.currentRect.getWidth() != w || this.currentRect.getHeight() != h) {
         BoundsRect size = this.currentRect;
         size.setX(0);
         size.setY(0);
         size.setWidth(w);
         size.setHeight(h);
         this.convertRect(this.currentRect, this.targetRect);
         this.changed = true;
      }
   }

   public final void setBounds(int x, int y, int w, int h) {
      BoundsRect bound = new BoundsRect(x, y, w, h);
      // Compares with BoundsRect equality, so repeating the same four values leaves the flag
      // untouched.
      if (!Intrinsics.areEqual(bound, this.currentRect)) {
         BoundsRect rect = this.currentRect;
         rect.setX(x);
         rect.setY(y);
         rect.setWidth(w);
         rect.setHeight(h);
         this.convertRect(this.currentRect, this.targetRect);
         this.changed = true;
      }
   }

   public final void convertRect(BoundsRect src, BoundsRect target) {
      DpConverter converter = DpConverter.INSTANCE;
      int left = converter.pxToDp(src.getX(), this.context);
      target.setX(left);
      int top = converter.pxToDp(src.getY(), this.context);
      target.setY(top);
      int width = converter.pxToDp(src.getWidth(), this.context);
      target.setWidth(width);
      int height = converter.pxToDp(src.getHeight(), this.context);
      target.setHeight(height);
   }
}
