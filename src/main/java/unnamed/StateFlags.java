/*
 * Interface of two int queries and six boolean queries.
 */
package unnamed;

public interface StateFlags {
  int mzz();
  boolean lnr();
  boolean qdl();
  boolean jpc();
  int mml();
  boolean ud();
  boolean mo();
  boolean wd();
}
