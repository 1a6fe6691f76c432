/*
 * An output buffer that also carries a Bitmap; clear drops the bitmap reference before the base
 * reset runs.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public abstract class ClearableBitmapHolder extends OutputBufferBase {
  @Nullable
  public Bitmap bitmap;

  @Override
  public void clear() {
    bitmap = null;
    super.clear();
  }
}
