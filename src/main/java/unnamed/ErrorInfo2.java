package unnamed;

/**
 * Represents data about an error
 */
public interface ErrorInfo2 {
  /**
   * Gets a string describing the domain of the error.
   */
  String getDomain();
  
  /**
   * Gets the error code for this error.
   */
  int getCode();
  
  /**
   * Gets a description of the error.
   */
  String getDescription();
}
