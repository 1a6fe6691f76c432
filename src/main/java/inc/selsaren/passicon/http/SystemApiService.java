/*
 * Retrofit interface with one GET for the server maintenance alert. Callers supply their own
 * headers and an `_t` query value, so passing a fresh value gives each call a distinct URL.
 */
package inc.selsaren.passicon.http;

import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.SystemVo;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface SystemApiService {
    // 서버점검 체크
    @GET("/system/alert.json")
    Call<Res<SystemVo>> checkServerSystem(@HeaderMap Map<String, String> headers, @Query("_t") String rnd);
}
