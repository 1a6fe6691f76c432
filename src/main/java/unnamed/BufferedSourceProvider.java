/*
 * Declares one method that supplies a Subscribable source to callers.
 */
package unnamed;

public interface BufferedSourceProvider {
  Subscribable source();
}
