/*
 * Marker interface that adds no members, so implementing it means implementing LifecycleContract.
 */
package unnamed;

public interface SharedContract extends LifecycleContract {
}
