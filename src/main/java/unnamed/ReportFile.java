/*
 * A report file exposes its filename for the reports endpoint, which is never null, plus a
 * nullable payload and a nullable input stream.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public interface ReportFile {
    @Nullable
    if3.d.b asFilePayload();

    @NonNull
    String getReportsEndpointFilename();

    @Nullable
    InputStream getStream();
}
