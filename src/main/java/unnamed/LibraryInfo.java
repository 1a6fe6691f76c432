/*
 * Abstract base whose subclasses supply a library's name and version string.
 */
package unnamed;

public abstract class LibraryInfo {
    public abstract String getVersion();
    public abstract String getLibraryName();
    public LibraryInfo() { }
}
