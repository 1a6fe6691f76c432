/*
 * Gives the ContentInfoAccessor interface over a platform ContentInfo. It holds the given object
 * and forwards each getter to it unchanged.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/**
 * Wraps a platform {@link ContentInfo} object.
 */
public final class ContentInfoWrapper implements ContentInfoAccessor {
	public final ContentInfo contentInfo;

	public ContentInfoWrapper(ContentInfo contentInfo) {
        super();
        // The wrapped object is passed through Preconditions3.checkNotNull before it is stored.
        this.contentInfo = Preconditions3.checkNotNull(contentInfo);
    }

    /**
     * Returns the wrapped {@link ContentInfo} object.
     */
    public ContentInfo getWrapped() {
        return this.contentInfo;
    }

    public ClipData getClip() {
        return this.contentInfo.getClip();
    }

    public int getSource() {
        return this.contentInfo.getSource();
    }

    public int getFlags() {
        return this.contentInfo.getFlags();
    }

    public Uri getLinkUri() {
        return this.contentInfo.getLinkUri();
    }

    public Bundle getExtras() {
        return this.contentInfo.getExtras();
    }

   public String toString() {
        // The text form wraps the platform object's own string in braces, labelled
        // "ContentInfoCompat".
        return "ContentInfoCompat{" + this.contentInfo + "}";
    }
}
