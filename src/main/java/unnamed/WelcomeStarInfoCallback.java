/*
 * Retrofit callback that stores the outcome of a welcome-star info request in a LiveData: the
 * response body on success, and null on any HTTP error status or network failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WelcomeStarInfoCallback implements Callback<Res<GetWelcomeStarInfoRes>> {
    public final MutableLiveData<Res<GetWelcomeStarInfoRes>> liveData;

    public WelcomeStarInfoCallback(MutableLiveData<Res<GetWelcomeStarInfoRes>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(Call<Res<GetWelcomeStarInfoRes>> call, Throwable t) {
        // Failures are only printed, so observers cannot tell a failure from an error response,
        // since both set null.
        t.printStackTrace();
        this.liveData.setValue(null);
    }

    @Override
    public void onResponse(Call<Res<GetWelcomeStarInfoRes>> call, Response<Res<GetWelcomeStarInfoRes>> response) {
        if (response.isSuccessful()) {
            // A successful response can still carry a null body, which is published as it is.
            this.liveData.setValue(response.body());
        } else {
            this.liveData.setValue(null);
        }
    }
}
