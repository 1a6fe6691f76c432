/*
 * Retrofit callback that publishes a free-point info response into LiveData. It posts the body on
 * an HTTP success and null on an error status or a network failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.FreePointInfoRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FreePointCallback implements Callback<Res<FreePointInfoRes>> {

    public final MutableLiveData<Res<FreePointInfoRes>> liveData;

    public FreePointCallback(MutableLiveData<Res<FreePointInfoRes>> mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(Call<Res<FreePointInfoRes>> call, Throwable throwable) {
        throwable.printStackTrace();
        // setValue must be called on the main thread, so this relies on callbacks being delivered
        // there.
        this.liveData.setValue(null);
    }

    @Override
    public void onResponse(Call<Res<FreePointInfoRes>> call, Response<Res<FreePointInfoRes>> response) {
        boolean successful = response.isSuccessful();
        if (successful) {
            // body() can itself be null even on success, for example a 204 response with no
            // content.
            this.liveData.setValue(response.body());
        } else {
            // An error status posts the same null as a failure, so observers cannot tell the two
            // apart by value.
            this.liveData.setValue(null);
        }
    }
}
