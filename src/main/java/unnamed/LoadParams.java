/*
 * An immutable holder that bundles an ad request, a millisecond load time and two context objects,
 * so they can be passed around as one value.
 */
package unnamed;

public final class LoadParams {

  public final p1j adRequest;
  public final long loadTimeMs;

  public final com.five_corp.ad.internal.context.p sessionContext;
  public final com.five_corp.ad.internal.context.q renderContext;

  public LoadParams(
      p1j adRequest,
      long loadTimeMs,
      com.five_corp.ad.internal.context.p sessionContext,
      com.five_corp.ad.internal.context.q renderContext) {
    this.adRequest = adRequest;
    this.loadTimeMs = loadTimeMs;

    this.sessionContext = sessionContext;
    this.renderContext = renderContext;
  }
}
