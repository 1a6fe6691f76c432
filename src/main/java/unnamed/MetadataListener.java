/*
 * Callback interface with a single method that receives a Metadata2.
 */
package unnamed;

public interface MetadataListener {
    void onMetadata(Metadata2 metadata);
}
