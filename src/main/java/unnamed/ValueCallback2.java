/*
 * Declares a one-method callback that receives one untyped value and returns nothing.
 */
package unnamed;

public interface ValueCallback2 {

    public void invoke(Object value);

}
