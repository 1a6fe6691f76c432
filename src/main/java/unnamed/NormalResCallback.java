/*
 * Retrofit callback that publishes a NormalRes result into a LiveData, so observers see the body
 * on HTTP success and null otherwise.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NormalResCallback implements Callback<NormalRes> {
    public final MutableLiveData resultData;

    public NormalResCallback(MutableLiveData resultData) {
        this.resultData = resultData;
    }

    @Override
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        boolean isSuccessful = response.isSuccessful();
        if (isSuccessful) {
            // A successful response can still carry a null body, which observers cannot tell apart
            // from a failure.
            this.resultData.setValue(response.body());
        } else {
            this.resultData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<NormalRes> call, Throwable t) {
        t.printStackTrace();
        this.resultData.setValue(null);
    }
}
