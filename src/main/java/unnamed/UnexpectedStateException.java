/*
 * Unchecked exception carrying only a message; its fixed serialVersionUID keeps the serialized
 * form stable.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException {
   private static final long serialVersionUID = -2556382523004027815L;

   public UnexpectedStateException(final String message) {
      super(message);
   }
}
