/*
 * Callback interface that receives one untyped result object when an activity returns.
 */
package unnamed;

public interface ActivityResultListener {

    void onActivityResult(Object result);
}
