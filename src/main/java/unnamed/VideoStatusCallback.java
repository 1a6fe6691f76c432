package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.GetVideoStatusForCmntRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Publishes the response body to statusLiveData. On network failure or when the response is not
 * successful it publishes null, so observers must handle null.
 */
public final class VideoStatusCallback implements Callback<Res<GetVideoStatusForCmntRes>> {
    public final MutableLiveData statusLiveData;

    public VideoStatusCallback(MutableLiveData statusLiveData) {
        this.statusLiveData = statusLiveData;
    }

    @Override
    public void onFailure(Call<Res<GetVideoStatusForCmntRes>> call, Throwable t) {
        statusLiveData.setValue(null);
    }

    @Override
    public void onResponse(Call<Res<GetVideoStatusForCmntRes>> call, Response<Res<GetVideoStatusForCmntRes>> response) {
        boolean successful = response.isSuccessful();
        if (successful) {
            statusLiveData.setValue(response.body());
        } else {
            statusLiveData.setValue(null);
        }
    }
}
