// Replacement for the cloud storage the app uploads pictures to (Amazon S3 in ap-northeast-2, with
// Cognito credentials), which can't be had: a MockWebServer on 127.0.0.1 that takes the AWS S3
// client's PutObject (PUT /bucket/key, path-style as the client addresses an IP endpoint), keeps each
// object in memory and answers with its ETag, the MD5 of the bytes, which the client checks against
// what it sent; GET /bucket/key answers the object. start() points the app's storage client at it through
// the system property "passicon.storage.url" (StorageConfig.ENDPOINT_PROPERTY); the code's buckets and
// region stay.
package storageserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StorageServer {
    public static final String URL_PROPERTY = "passicon.storage.url";

    private final MockWebServer server = new MockWebServer();
    /** The stored objects by "bucket/key". */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private StorageServer() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                HttpUrl url = request.getRequestUrl();
                if ("GET".equals(request.getMethod())) {   // GetObject, as the buckets' CDN reads them
                    byte[] stored = objects.get(String.join("/", url.pathSegments()));
                    return stored == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(new Buffer().write(stored));
                }
                if (!"PUT".equals(request.getMethod()) || url.pathSize() < 2) return new MockResponse().setResponseCode(405);
                byte[] body = request.getBody().readByteArray();
                objects.put(String.join("/", url.pathSegments()), body);
                return new MockResponse().setHeader("ETag", "\"" + md5(body) + "\"");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    /** Starts an empty storage on 127.0.0.1 at a free port, and sets passicon.storage.url. */
    public static StorageServer start() {
        try {
            StorageServer s = new StorageServer();
            System.setProperty(URL_PROPERTY, s.url());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The bytes stored under bucket/key, or null. */
    public byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    /** Every stored object, as "bucket/key". */
    public Set<String> names() {
        return objects.keySet();
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (url().equals(System.getProperty(URL_PROPERTY))) System.clearProperty(URL_PROPERTY);
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
