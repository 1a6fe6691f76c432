/*
 * Retrofit callback that writes the result of a cash product list request into a MutableLiveData.
 * It writes the parsed body on an HTTP success and null on an error status or a transport failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.CashProductListRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CashProductListCallback implements Callback<Res<CashProductListRes>> {

    public final MutableLiveData<Res<CashProductListRes>> result;

    public CashProductListCallback(MutableLiveData<Res<CashProductListRes>> result) {
        super();
        this.result = result;
    }


    @Override // retrofit2.Callback
    public void onResponse(Call<Res<CashProductListRes>> call, Response<Res<CashProductListRes>> response) {
        boolean success = response.isSuccessful();
        if (success) {
            // body() can itself be null on a successful response with no content, so observers may
            // receive null from this branch too.
            result.setValue(response.body());
        } else {
            // Any non-2xx status also yields null, so observers cannot tell an error status apart
            // from a network failure.
            result.setValue(null);
        }
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Res<CashProductListRes>> call, Throwable e) {
        e.printStackTrace();
        result.setValue(null);
    }
}
