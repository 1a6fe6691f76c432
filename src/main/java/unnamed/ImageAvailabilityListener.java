package unnamed;

import androidx.media3.common.Format;

/**
 * A listener for images that are about to become available.
 */
public interface ImageAvailabilityListener {

    /**
     * Called when an image is about to become available.
     *
     * @param presentationTimeUs The presentation time of the image.
     * @param format             The format of the image.
     */
    void onImageAboutToBeAvailable(long presentationTimeUs, Format format);
}
