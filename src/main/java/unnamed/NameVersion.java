/*
 * Immutable pair of a name and a version string.
 */
package unnamed;

public class NameVersion {
    public final String name;
    public final String version;

    public NameVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * The factory checks both strings with joj.a before building; the constructor does no checks.
     */
    public static NameVersion create(String name, String version) {
        joj.a(name, "Name is null or empty");
        joj.a(version, "Version is null or empty");
        return new NameVersion(name, version);
    }

    public String getVersion() {
        return this.version;
    }

    public String getName() {
        return this.name;
    }
}
