/*
 * Holds two shared, reassignable static strings, primary and secondary.
 */
package unnamed;

public abstract class Strings {
    public static String primary = "";

    public static String secondary = "";
}
