/*
 * Callbacks for an engine job that was cancelled or that completed with a resource, each receiving
 * the job and its key.
 */
package unnamed;

public interface EngineJobListener {
    void onEngineJobCancelled(EngineJob job, ResourceKey key);

    void onEngineJobComplete(EngineJob job, ResourceKey key, EngineResource resource);
}
