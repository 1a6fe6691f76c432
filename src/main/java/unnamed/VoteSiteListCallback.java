/*
 * A Retrofit callback that publishes the vote site list response into a LiveData. A successful
 * HTTP response posts its body, while HTTP errors and transport failures both post null, so
 * observers must treat null as a failed load.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResVoteSiteList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VoteSiteListCallback implements Callback<Res<ResVoteSiteList>> {
    public final MutableLiveData liveData;

    public VoteSiteListCallback(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void onFailure(Call<Res<ResVoteSiteList>> call, Throwable throwable) {
        AppLog.error("onFailure ", throwable);
        this.liveData.setValue(null);
    }

    @Override
    public void onResponse(Call<Res<ResVoteSiteList>> call, Response<Res<ResVoteSiteList>> response) {
        if (response.isSuccessful()) {
            // A successful status can still carry a null body, which observers also see as null.
            this.liveData.setValue(response.body());
        } else {
            this.liveData.setValue(null);
        }
    }
}
