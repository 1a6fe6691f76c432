/*
 * Retrofit callback that publishes the response body to a LiveData, or publishes null on an
 * unsuccessful status or a transport failure. Observers therefore get one value per request.
 * setValue must run on the main thread, which Retrofit's default Android callback executor
 * provides.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NormalResCallback3 implements Callback<NormalRes> {
    public final MutableLiveData<NormalRes> data;

    public NormalResCallback3(MutableLiveData<NormalRes> data) {
        this.data = data;
    }

    @Override
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        // Success means a 2xx status. Even then the published body can be null.
        if (response.isSuccessful()) data.setValue(response.body());
        else data.setValue(null);
    }

    @Override
    public void onFailure(Call<NormalRes> call, Throwable t) {
        // The failure is logged, then null is published, so observers see the same value as for an
        // error status.
        AppLog.e("onFailure ", t);

        data.setValue(null);
    }
}
