/*
 * Pairs a paging source with an int position. The class also holds a shared default PagingConfig
 * built with 11.
 */
package unnamed;

public final class PagingSourcePosition {
  public static final PagingConfig DEFAULT_CONFIG = new PagingConfig(11);
  public final PagingSource source;
  public final int position;

  public PagingSourcePosition(PagingSource source, int position) {
    this.source = source;
    this.position = position;
  }
}
