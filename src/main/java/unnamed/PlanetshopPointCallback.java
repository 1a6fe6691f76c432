/*
 * Retrofit callback for a planetshop point request. It publishes the response body to a LiveData,
 * or null when the call fails or the HTTP status is not successful.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.PlanetshopPointRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PlanetshopPointCallback implements Callback<Res<PlanetshopPointRes>> {
    public final MutableLiveData liveData;

    public PlanetshopPointCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Res<PlanetshopPointRes>> call, Throwable t) {
        // On a network or conversion failure the stack trace is printed and observers get null,
        // the same as for an unsuccessful status.
        t.printStackTrace();
        this.liveData.setValue(null);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<Res<PlanetshopPointRes>> call, Response<Res<PlanetshopPointRes>> response) {
        // setValue must run on the main thread, which is where Retrofit delivers callbacks on
        // Android by default.
        boolean isSuccessful = response.isSuccessful();
        MutableLiveData mutableLiveData = this.liveData;
        if (isSuccessful) {
            // A successful status can still carry a null body, which observers also see as null.
            mutableLiveData.setValue(response.body());
        } else {
            mutableLiveData.setValue(null);
        }
    }
}
