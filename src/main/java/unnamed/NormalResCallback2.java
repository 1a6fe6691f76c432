/*
 * Retrofit callback that puts the outcome of a NormalRes call into a LiveData. A successful
 * response with a body sets the body's result, and any other outcome sets null. Failures print the
 * stack trace before setting null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NormalResCallback2 implements Callback<NormalRes> {
    public final MutableLiveData liveData;

    public NormalResCallback2(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(Call<NormalRes> call, Throwable error) {
        error.printStackTrace();
        this.liveData.setValue(null);
    }

    @Override
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        // A successful status with an empty body counts as a failure here, so observers see null
        // for it, just as for network errors.
        boolean successful = response.isSuccessful() && response.body() != null;
        if (successful) {
            this.liveData.setValue(response.body().result);
        } else {
            this.liveData.setValue(null);
        }
    }
}
