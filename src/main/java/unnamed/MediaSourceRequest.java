/*
 * Immutable grouping of an s3a media source with the q3a caller and px2 event listener that belong
 * to it.
 */
package unnamed;

public final class MediaSourceRequest {

    public final q3a caller;
    public final px2 eventListener;
    public final s3a mediaSource;

    public MediaSourceRequest(s3a mediaSource, q3a caller, px2 eventListener) {
        this.mediaSource = mediaSource;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
