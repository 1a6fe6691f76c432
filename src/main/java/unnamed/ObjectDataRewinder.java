package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

/** A do nothing data rewinder that just returns the given data. */
public final class ObjectDataRewinder implements DataRewinder<Object> {
  public final Object data;

  public ObjectDataRewinder(Object data) {
    this.data = data;
  }

  @Override
  @NonNull
  public Object rewindAndGet() {
    // Returns the same object on every call, so cleanup has nothing to release.
    return this.data;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }
}
