package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableValue;

/**
 * Simple immutable holder for a single value.
 */
public final class ValueHolder {
  public final AnimatableValue value;

  
  public ValueHolder(AnimatableValue value) {
    this.value = value;
  }
}
