package unnamed;

import android.view.View;

/**
 * Holds a view together with its layout and offset values.
 */
public final class ViewOffsetHelper {

  public int layoutTop;
  public int layoutLeft;

  public int offsetTop;
  public int offsetLeft;

  public final View view;

  /**
   * These are plain values; nothing in this class applies them to view.
   */
  public int minOffset, maxOffset;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }
}
