/*
 * Two scroll methods, each taking a long delta and an int source and returning a long.
 */
package unnamed;

public interface Scrollable {
    long scrollBy_OzD1aCk(long delta, int source);

    long scrollByWithOverscroll_OzD1aCk(long delta, int source);
}
