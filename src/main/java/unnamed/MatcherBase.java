/*
 * Abstract matcher that can match the whole input, find from the current or a given position,
 * replace all matches and report match bounds.
 */
package unnamed;

public abstract class MatcherBase {
   public abstract boolean matches();

   public abstract boolean find();

   public abstract boolean find(int from);

   public abstract String replaceAll(String replacement);

   public abstract int start();

   public abstract int end();
}
