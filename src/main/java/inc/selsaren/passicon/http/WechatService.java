package inc.selsaren.passicon.http;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface WechatService {
    public static final String WX_URL = "https://api.weixin.qq.com";

    /** System property that points WeChat's API at another server (a local one in tests). */
    public static final String WX_URL_PROPERTY = "wechat.api.url";

    /**
     * Relative path, resolved against the base URL. All query parameters come from the map, and
     * the body is returned unparsed.
     */
    @GET("/sns/oauth2/access_token")
    public Call<ResponseBody> getAcceccToken(@QueryMap Map<String, String> map);
}
