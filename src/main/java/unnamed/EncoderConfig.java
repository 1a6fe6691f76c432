/*
 * When configure is called, it registers one shared encoder instance for both record classes;
 * CONFIG holds a ready-made instance.
 */
package unnamed;

public final class EncoderConfig implements EncoderConfig2 {
  public static final int CODEGEN_VERSION = 2;
  public static final EncoderConfig2 CONFIG = new EncoderConfig();

  @Override
  public void configure(EncoderRegistry2 registry) {
    registry.registerEncoder(EncodableRecord.class, SharedObjectEncoder.INSTANCE);
    registry.registerEncoder(EncodableRecordValue.class, SharedObjectEncoder.INSTANCE);
  }
}
