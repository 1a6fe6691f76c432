/*
 * Extractor output that discards everything: track returns a new fd4 on each call, and the other
 * methods do nothing.
 */
package unnamed;

public final class NoOpExtractorOutput implements ti5 {
    @Override
    public void endTracks() {
    }

    @Override
    public void seekMap(r5e map) {
    }

    @Override
    public clg track(int id, int type) {
        return new fd4();
    }
}
