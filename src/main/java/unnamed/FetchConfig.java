/*
 * Immutable value that bundles a priority int, a LayoutConfig provider and a Settings2 instance,
 * all set once in the constructor without checks.
 */
package unnamed;

public final class FetchConfig {
    public final int priority;
    public final LayoutConfig provider;
    public final Settings2 settings;

    public FetchConfig(int i10, LayoutConfig layoutConfig, Settings2 settings2) {
        this.priority = i10;
        this.provider = layoutConfig;
        this.settings = settings2;
    }
}
