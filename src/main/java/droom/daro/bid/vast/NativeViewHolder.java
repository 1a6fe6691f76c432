package droom.daro.bid.vast;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public final class NativeViewHolder {

}
