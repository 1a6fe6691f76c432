/*
 * Encoder that writes a ClientMetrics object's storage metrics as one field named
 * "storageMetrics", tagged with proto field number 1.
 */
package unnamed;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR = ProtoFieldHelper.withProtoTag(1, FieldDescriptor.builder("storageMetrics"));

    @Override
    public void encode(Object object, Object objectEncoderContext) throws IOException {
        // This untyped overload casts both arguments and delegates to the typed one, so arguments
        // of any other type throw ClassCastException.
        encode((ClientMetrics) object, (ObjectEncoderContext) objectEncoderContext);
    }

    public void encode(ClientMetrics clientMetrics, ObjectEncoderContext objectEncoderContext) throws IOException {
        objectEncoderContext.add(StorageMetricsEncoder.STORAGE_METRICS_DESCRIPTOR, clientMetrics.getStorageMetricsInternal());
    }
}
