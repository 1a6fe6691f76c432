/*
 * Retrofit callback that publishes a NormalRes into LiveData: the response body on an HTTP
 * success, otherwise null. Network failures are logged first.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NormalResCallback6 implements Callback<NormalRes> {

    public final MutableLiveData<NormalRes> liveData;

    public NormalResCallback6(MutableLiveData<NormalRes> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(Call<NormalRes> call, Throwable t) {
        AppLog.error("onFailure ", t);
        // A failure posts the same null as an error status, so observers see both cases alike.
        this.liveData.setValue(null);
    }

    @Override
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        if (response.isSuccessful()) {
            // body() may still be null on success, for example for a 204 response.
            this.liveData.setValue(response.body());
        } else {
            this.liveData.setValue(null);
        }
    }
}
