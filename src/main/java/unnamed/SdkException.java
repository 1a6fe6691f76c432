package unnamed;

/**
 * Unchecked, so callers need not declare it.
 */
public final class SdkException extends RuntimeException {
  /**
   * Constructs a new {@code SdkException} with the specified detail message.
   */
  public SdkException(String message) {
    super(message);
  }

  public SdkException(String message, Throwable cause) {
    super(message, cause);
  }
}
