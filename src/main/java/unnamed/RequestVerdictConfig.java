/*
 * An abstract value type with an optional request hash and a set of opted-out verdict integers,
 * built through its abstract Builder.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Set;

public abstract class RequestVerdictConfig {
	@Nullable
	public abstract String requestHash();

	public abstract Set<Integer> verdictOptOut();

	public static Builder builder() {
		lzi builder = new lzi();
		// The opt-out set is preset here, so build() works without a setVerdictOptOut call.
		builder.setVerdictOptOut(pji.h());
		return builder;
	}

	public abstract static class Builder {
		public abstract RequestVerdictConfig build();

		public abstract Builder setRequestHash(@Nullable String requestHash);

		public abstract Builder setVerdictOptOut(Set<Integer> verdictOptOut);
	}

}
