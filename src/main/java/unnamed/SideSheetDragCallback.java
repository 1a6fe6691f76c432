/*
 * Edge positions and drag decisions for a sheet anchored to the parent's right edge. Offsets come
 * from the behaviour's fields o, n and q, and positions are written back as the right margin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends zji {
   public final SideSheetBehavior sheet;

   public SideSheetDragCallback(SideSheetBehavior sheet) {
      this.sheet = sheet;
   }

   public int i() {
      return this.sheet.o;
   }

   public int j() {
      return this.sheet.o;
   }

   public int n() {
      return 0;
   }

   public int h() {
      // Clamped at zero. With o 1000, n 300 and q 16 it gives 684; if n plus q exceeded o, it
      // gives 0 rather than a negative value.
      return Math.max(0, this.sheet.o - this.sheet.n - this.sheet.q);
   }

   public int k() {
      return this.h();
   }

   public int l(View sheet) {
      return sheet.getLeft() - this.sheet.q;
   }

   public int a(ViewGroup.MarginLayoutParams layoutParams) {
      return layoutParams.rightMargin;
   }

   public int g(ViewGroup.MarginLayoutParams layoutParams) {
      return layoutParams.rightMargin;
   }

   public boolean s(float yVelocity) {
      return yVelocity < 0.0F;
   }

   public boolean w(float xVelocity, float yVelocity) {
      // A fling counts only when the x speed beats the y speed and exceeds 500. An x of -800 with
      // a y of 200 passes; an x of 400 fails.
      return Math.abs(xVelocity) > Math.abs(yVelocity) && Math.abs(xVelocity) > 500.0F;
   }

   public boolean E(View child, float xVelocity) {
      float right = (float)child.getRight();
      // True when the right edge plus the hide friction times the x velocity lies more than 0.5
      // from zero in either direction.
      return Math.abs(this.sheet.getHideFriction() * xVelocity + right) > 0.5F;
   }

   public boolean v(View child) {
      int left = child.getLeft();
      int expandedOffset = this.sheet.o;
      // Compares the left edge with the midpoint of h() and o. With h() 684 and o 1000 the
      // midpoint is 842, so a left edge of 900 gives true.
      return left > (this.h() + expandedOffset) / 2;
   }

   public float b(int newRight) {
      float parentWidth = (float)this.sheet.o;
      // Gives 0 when newRight equals o and 1 when it equals h(). With o 1000, h() 684 and newRight
      // 842: 158/316 = 0.5.
      return (parentWidth - (float)newRight) / (parentWidth - (float)this.h());
   }

   public void J(ViewGroup.MarginLayoutParams layoutParams, int crossEdge) {
      layoutParams.rightMargin = crossEdge;
   }

   public void K(ViewGroup.MarginLayoutParams layoutParams, int newRight, int crossEdge) {
      int parentWidth = this.sheet.o;
      // A right edge beyond o would need a negative margin, so the margin is then left unchanged.
      // With o 1000, newRight 900 gives a margin of 100.
      if (newRight <= parentWidth) {
         layoutParams.rightMargin = parentWidth - newRight;
      }

   }

   public int getParentInnerEdge(@NonNull CoordinatorLayout parent) {
      return parent.getRight();
   }
}
