/*
 * Names one semantics property and decides how two of its values combine: merge hands a parent
 * value and a child value to the stored two-argument merge policy. Writes go into the receiver
 * through its set call, and reads are routed to a helper rather than to a stored value. Two
 * constructors take a bit mask plus a marker argument: bit 2 swaps in a default policy and bit 8
 * drops the extra key. The name-and-flag constructor relies on the first of these to obtain that
 * default.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Semantics property key.
 */
public final class AccessibilityKey {
	public final Function2 mergePolicy;
	public final String name;
	public boolean importantForAccessibility;
	public String accessibilityExtraKey;


	/**
	 * Defines how set the value.
	 *
	 * Direct set.
	 */
	public final void setValue(@NotNull kde thisRef, @NotNull KProperty<?> property, Object value) {
		// Stores value in thisRef keyed by this object; the property argument is ignored.
		thisRef.set(this, value);
	}

	/**
	 * Defines how get the value.
	 */
	public final Object getValue(@NotNull kde thisRef, @NotNull KProperty<?> property) {
		return hde._access$throwSemanticsGetNotSupported();
	}

	/**
	 * The result comes entirely from mergePolicy; a null parentValue is passed on to it unchanged.
	 */
	@Nullable
	public final Object merge(@Nullable Object parentValue, Object childValue) {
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
	public final Function2 getMergePolicy$ui_release() {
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
	public AccessibilityKey(String name, Function2 mergePolicy, int mask, DefaultConstructorMarker marker) {
		// Example: mask 2 gives 2 & 2 = 2, so the passed policy is ignored and ide.INSTANCE is
		// used; mask 0 gives 0 and keeps mergePolicy.
		this(name, (mask & 2) != 0 ? ide.INSTANCE : mergePolicy);
	}

	/**
	 * @param name Key name.
	 */
	public AccessibilityKey(@NotNull String name, @NotNull Function2 mergePolicy) {
		this.name = name;
		this.mergePolicy = mergePolicy;
	}

	public AccessibilityKey(@NotNull String name, boolean importantForAccessibility) {
		// Passing mask 2 means the null policy is replaced by ide.INSTANCE before the two-argument
		// constructor runs, so the policy is never null here.
		this(name, null, 2, null);
		this.importantForAccessibility = importantForAccessibility;
	}

	// Bit 8 of mask leaves the extra key unset.
	public AccessibilityKey(String name, boolean importantForAccessibility, Function2 mergePolicy, String accessibilityExtraKey, int mask, DefaultConstructorMarker marker) {
		// Example: mask 8 passes null even when an extra key was supplied;
		// importantForAccessibility and mergePolicy pass through as given.
		this(name, importantForAccessibility, mergePolicy, (mask & 8) != 0 ? null : accessibilityExtraKey);
	}

	public AccessibilityKey(@NotNull String name, boolean importantForAccessibility, @NotNull Function2 mergePolicy, @Nullable String accessibilityExtraKey) {
		this(name, mergePolicy);
		this.importantForAccessibility = importantForAccessibility;
		this.accessibilityExtraKey = accessibilityExtraKey;
	}
}
