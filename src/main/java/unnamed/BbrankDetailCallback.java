/*
 * Retrofit callback that pushes the result of a BbrankDetailRes request into a LiveData. A
 * successful response publishes its body, while an HTTP error status and a transport failure both
 * publish null, so observers must read null as "no data".
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.BbrankDetailRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BbrankDetailCallback implements Callback<Res<BbrankDetailRes>> {
    public final MutableLiveData<Res<BbrankDetailRes>> liveData;

    public BbrankDetailCallback(MutableLiveData<Res<BbrankDetailRes>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(Call<Res<BbrankDetailRes>> call, Throwable t) {
        t.printStackTrace();
        this.liveData.setValue(null);
    }

    @Override
    public void onResponse(Call<Res<BbrankDetailRes>> call, Response<Res<BbrankDetailRes>> response) {
        if (response.isSuccessful()) {
            // body() can itself be null, for example on an empty response, so a success may also
            // publish null.
            this.liveData.setValue(response.body());
        } else {
            this.liveData.setValue(null);
        }
    }
}
