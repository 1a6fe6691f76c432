/*
 * A negated matcher that returns itself from precomputed, so precomputing it again does no further
 * work.
 */
package unnamed;

public class PrecomputedHolder extends NegatedMatcher {

   public PrecomputedHolder(CharMatcher precomputed) {
      super(precomputed);
   }

   @Override
   public final CharMatcher precomputed() {
      return this;
   }
}
