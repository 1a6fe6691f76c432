package unnamed;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.Downloader;

/** Factory for {@link Downloader}. */
public interface DownloaderFactory {

  /** Creates a {@link Downloader} for the given {@link DownloadRequest}. */
  Downloader createDownloader(DownloadRequest request);
}
