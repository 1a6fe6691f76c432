/*
 * Single-method contract that maps any item to an integer score.
 */
package unnamed;

public interface ScoreProvider {
    int getScore(Object item);
}
