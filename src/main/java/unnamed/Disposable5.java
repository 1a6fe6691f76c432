/*
 * Single-method interface for objects that release resources through dispose.
 */
package unnamed;

public interface Disposable5 {

    void dispose();
}
