package unnamed;

import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Semantics property key.
 */
public final class AccessibilityKey {
	public final h27 mergePolicy;
	public final String name;
	public boolean importantForAccessibility;
	public String accessibilityExtraKey;


	/**
	 * Defines how set the value.
	 *
	 * Direct set.
	 */
	public final void setValue(@NotNull kde thisRef, @NotNull KProperty<?> property, Object value) {
		// Stores the value in thisRef under this key. The property argument is not used.
		thisRef.set(this, value);
	}

	/**
	 * Defines how get the value.
	 */
	public final Object getValue(@NotNull kde thisRef, @NotNull KProperty<?> property) {
		return hde._access$throwSemanticsGetNotSupported();
	}

	@Nullable
	public final Object merge(@Nullable Object parentValue, Object childValue) {
		// parentValue may be null, for example when no parent value exists. The policy decides the
		// result.
		return mergePolicy.invoke(parentValue, childValue);
	}

	@Override
	@NotNull
	public String toString() {
		return "AccessibilityKey: " + this.name;
	}

	@Nullable
	public final String getAccessibilityExtraKey$ui_release() {
		return this.accessibilityExtraKey;
	}

	public final boolean isImportantForAccessibility$ui_release() {
		return this.importantForAccessibility;
	}

	@NotNull
	public final h27 getMergePolicy$ui_release() {
		return this.mergePolicy;
	}

	@NotNull
	public final String getName() {
		return this.name;
	}

	public final void setAccessibilityExtraKey$ui_release(@Nullable String accessibilityExtraKey) {
		this.accessibilityExtraKey = accessibilityExtraKey;
	}

	public static final int $stable = 8;

	// Bit 2 of mask selects the default merge policy.
	public AccessibilityKey(String name, h27 mergePolicy, int mask, qz3 marker) {
		// The given policy is ignored when bit 2 is set, so a null policy is acceptable then.
		this(name, (mask & 2) != 0 ? ide.INSTANCE : mergePolicy);
	}

	/**
	 * @param name Key name.
	 */
	public AccessibilityKey(@NotNull String name, @NotNull h27 mergePolicy) {
		this.name = name;
		this.mergePolicy = mergePolicy;
	}

	public AccessibilityKey(@NotNull String name, boolean importantForAccessibility) {
		// Mask 2 swaps the null policy for ide.INSTANCE, so mergePolicy is never null here.
		this(name, null, 2, null);
		this.importantForAccessibility = importantForAccessibility;
	}

	// Bit 8 of mask leaves the extra key unset.
	public AccessibilityKey(String name, boolean importantForAccessibility, h27 mergePolicy, String accessibilityExtraKey, int mask, qz3 marker) {
		this(name, importantForAccessibility, mergePolicy, (mask & 8) != 0 ? null : accessibilityExtraKey);
	}

	/**
	 * importantForAccessibility stays false unless a constructor that takes it sets it.
	 */
	public AccessibilityKey(@NotNull String name, boolean importantForAccessibility, @NotNull h27 mergePolicy, @Nullable String accessibilityExtraKey) {
		this(name, mergePolicy);
		this.importantForAccessibility = importantForAccessibility;
		this.accessibilityExtraKey = accessibilityExtraKey;
	}
}
