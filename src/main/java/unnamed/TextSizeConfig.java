/*
 * Mutable holder of a text label and a float weight, with no logic.
 */
package unnamed;

public final class TextSizeConfig {
    public String label;
    public float weight;
}
