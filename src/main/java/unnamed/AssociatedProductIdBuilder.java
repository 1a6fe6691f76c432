/*
 * Holds an optional associated product id, set through a setter that returns the builder for
 * chaining, and wraps it in an OriginProductInfoValue on build.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class AssociatedProductIdBuilder extends OriginProductInfo.Builder {
	public Integer associatedProductId;

	@Override
	public OriginProductInfo build() {
		return new OriginProductInfoValue(associatedProductId);
	}

	@Override
	public OriginProductInfo.Builder setOriginAssociatedProductId(@Nullable Integer associatedProductId) {
		this.associatedProductId = associatedProductId;
		return this;
	}

}
