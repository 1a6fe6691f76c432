/*
 * The three axis choices a scroll setting can take: vertical, horizontal, or both.
 */
package unnamed;

public enum ScrollAxis {
    Vertical,
    Horizontal,
    Both
}
