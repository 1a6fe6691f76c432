// Replacement for the ifree sign-in SDK's login server (https://auth.partner.example, which can't be had):
// a MockWebServer on 127.0.0.1 that answers the login pages LoginActivity loads
// (GET /process/app/login.do and /process/app/qr_login.do with os_type, client_id, secret_key, stat_token).
// The page's script hands the SDK's bridge (ifree_js.callNative, a URL-encoded call) the sign-in of the
// account a test set with setAccount: "au_complete" with that account's ptn_token and the page's
// stat_token; without an account "au_error" 1005 (no sign-in), without client id or secret key 1007.
// start() points the SDK at it through the system property "ifree.auth.url" (the code's given host stays).
package ifreeserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class IfreeServer {
    public static final String URL_PROPERTY = "ifree.auth.url";

    private final MockWebServer server = new MockWebServer();
    private volatile String ptnToken;

    private IfreeServer() {
    }

    /** Starts on a free port with no account and sets the URL property. */
    public static IfreeServer start() {
        IfreeServer s = new IfreeServer();
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.answer(request);
            }
        });
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        String url = s.server.url("/").toString();
        System.setProperty(URL_PROPERTY, url.substring(0, url.length() - 1));
        return s;
    }

    /** The account that signs in on the login page, by its partner token (null: nobody signs in). */
    public void setAccount(String ptnToken) {
        this.ptnToken = ptnToken;
    }

    public void shutdown() {
        try {
            server.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath();
        if (!path.equals("/process/app/login.do") && !path.equals("/process/app/qr_login.do")) {
            return new MockResponse().setResponseCode(404);
        }
        String statToken = url.queryParameter("stat_token");
        JsonObject params = new JsonObject();
        String cmdId;
        String account = ptnToken;
        if (isBlank(url.queryParameter("client_id")) || isBlank(url.queryParameter("secret_key"))) {
            cmdId = "au_error";
            params.addProperty("err_code", "1007");
        } else if (account == null) {
            cmdId = "au_error";
            params.addProperty("err_code", "1005");
        } else {
            cmdId = "au_complete";
            params.addProperty("ptn_token", account);
            params.addProperty("stat_token", statToken);
        }
        JsonObject call = new JsonObject();
        call.addProperty("cmdId", cmdId);
        call.add("params", params);
        call.addProperty("successFunc", "ifreeDone");
        call.addProperty("failFunc", "ifreeFailed");
        String encoded = URLEncoder.encode(call.toString(), StandardCharsets.UTF_8);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>\n"
                + "<script>function ifreeDone(r) {} function ifreeFailed(r) {}\n"
                + "ifree_js.callNative('" + encoded + "');</script>\n</body></html>\n";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(page);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
