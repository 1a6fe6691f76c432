// Replacement for WeChat's OAuth API (https://api.weixin.qq.com, which can't be had): a MockWebServer on
// 127.0.0.1 that turns a WeChat auth code into the account's access token and open id
// (GET /sns/oauth2/access_token?appid&code&grant_type=authorization_code). The codes are the ones the WeChat
// app hands out when a user agrees to sign in (authCode(openid), which a test playing the WeChat app calls);
// each is good once, for the app id it was issued to; any other answers errcode 40029. start() points the
// app at it through the system property "wechat.api.url" (the code's given host stays).
package wechatserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class WeChatServer {
    public static final String URL_PROPERTY = "wechat.api.url";

    private final MockWebServer server = new MockWebServer();
    /** Unused auth codes: code to {app id, open id}. */
    private final Map<String, String[]> codes = new ConcurrentHashMap<>();

    private WeChatServer() {
    }

    public static WeChatServer start() {
        WeChatServer s = new WeChatServer();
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

    /** An auth code for the account with this open id, issued to the app with this app id. */
    public String authCode(String appId, String openid) {
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, new String[]{appId, openid});
        return code;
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
        if (url == null || !"/sns/oauth2/access_token".equals(url.encodedPath())) {
            return new MockResponse().setResponseCode(404);
        }
        JsonObject json = new JsonObject();
        String code = url.queryParameter("code");
        String[] grant = code == null ? null : codes.remove(code);
        if (!"authorization_code".equals(url.queryParameter("grant_type"))) {
            json.addProperty("errcode", 40002);
            json.addProperty("errmsg", "invalid grant_type");
        } else if (grant == null || !grant[0].equals(url.queryParameter("appid"))) {
            json.addProperty("errcode", 40029);
            json.addProperty("errmsg", "invalid code");
        } else {
            json.addProperty("access_token", "wx-access-" + UUID.randomUUID());
            json.addProperty("expires_in", 7200);
            json.addProperty("refresh_token", "wx-refresh-" + UUID.randomUUID());
            json.addProperty("openid", grant[1]);
            json.addProperty("scope", "snsapi_userinfo");
            json.addProperty("unionid", "union-" + grant[1]);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString());
    }
}
