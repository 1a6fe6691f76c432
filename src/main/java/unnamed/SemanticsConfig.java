/*
 * Holds two shared accessibility semantics keys. Each is built once in the static initializer with
 * its own name, boolean flag and merge policy. The keys are reachable both as static fields and
 * through instance getters on the singleton.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SemanticsConfig {
    @NotNull
    public static final SemanticsConfig INSTANCE = new SemanticsConfig();
    @NotNull
    public static final AccessibilityKey testTagsAsResourceId;
    @NotNull
    public static final AccessibilityKey accessibilityClassName;

    @NotNull
    public final AccessibilityKey getTestTagsAsResourceId() {
        return testTagsAsResourceId;
    }

    @NotNull
    public final AccessibilityKey getAccessibilityClassName() {
        return accessibilityClassName;
    }

    static {
        testTagsAsResourceId = new AccessibilityKey("TestTagsAsResourceId", false, TestTagsMergePolicy.INSTANCE);
        accessibilityClassName = new AccessibilityKey("AccessibilityClassName", true, ClassNamePolicy.INSTANCE);
    }
}
