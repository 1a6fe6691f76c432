/*
 * Helpers that read EXIF rotation data and decide, from an orientation policy and a MIME type,
 * whether orientation should be applied.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ExifOrientationUtils {
    /**
     * Formats checked under RESPECT_PERFORMANCE. Matching is exact string equality, so a type with
     * different case or extra parameters is not found.
     */
    public static final Set supportedMimeTypes = SetsKt.setOf(new String[]{"image/jpeg", "image/webp", "image/heic", "image/heif"});

    public static final boolean isRotated(@NotNull ExifData exifData) {
        return exifData.getRotationDegrees() > 0;
    }

    public static final boolean isSwapped(@NotNull ExifData exifData) {
        // A quarter turn of 90 or 270 degrees swaps width and height; 180 does not.
        if (exifData.getRotationDegrees() != 90 && exifData.getRotationDegrees() != 270) {
            return false;
        }
        return true;
    }

    public static final boolean supports(@NotNull ExifOrientationPolicy policy, @Nullable String mimeType) {
        switch (policy) {
            case RESPECT_PERFORMANCE:
                // A null type is rejected here before the set lookup.
                return mimeType != null && supportedMimeTypes.contains(mimeType);
            // IGNORE falls through to the final false.
            case IGNORE:
                break;
            case RESPECT_ALL:
                return true;
            default:
                BranchErrors.noWhenBranchMatched();
                break;
        }
        return false;
    }
}
