package unnamed;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface for the OAuth access-token GET endpoint; every map entry becomes a query
 * parameter.
 */
public interface WeixinApi {
    String WX_URL = "https://api.weixin.qq.com";

    @GET("/sns/oauth2/access_token")
    Call<AccessTokenBody> getAcceccToken(@QueryMap Map<String, String> params);

}
