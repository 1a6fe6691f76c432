package unnamed;

/**
 * Applies default arguments before calling {@link Downloader#startDownloadIfPossible}; super calls with
 * default arguments are rejected.
 */
public abstract class DownloadStarter {
    public static void startDownloadIfPossibleDefault(Downloader downloader, String text, int number, boolean flag, int mask, Object superMarker) {
        if (superMarker == null) {
            // Mask bits 1, 2 and 4 default text to null, number to 0 and flag to false. For
            // example, mask 6 keeps only text.
            downloader.startDownloadIfPossible((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? 0 : number, (mask & 4) != 0 ? false : flag);
            return;
        }
        // A non-null marker means a super call, which is rejected.
        Errors.unsupportedOperation("Super calls with default arguments not supported in this target, function: startDownloadIfPossible");
    }
}
