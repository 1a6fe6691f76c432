/*
 * Retrofit callback that publishes an event-vote response to a LiveData. A successful HTTP status
 * sets the body, which may itself be null. An unsuccessful status or a transport failure sets
 * null, so observers must treat null as failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.EventVoteInfoRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class EventVoteCallback implements Callback<Res<EventVoteInfoRes>> {
    public final MutableLiveData liveData;

    public EventVoteCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<Res<EventVoteInfoRes>> call, Response<Res<EventVoteInfoRes>> response) {
        AppLog.d("isSuccessful : " + response.isSuccessful());
        if (response.isSuccessful()) {
            // setValue is used rather than postValue, so these callbacks must be delivered on the
            // main thread.
            liveData.setValue(response.body());
        } else {
            liveData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<Res<EventVoteInfoRes>> call, Throwable t) {
        t.printStackTrace();
        liveData.setValue(null);
    }
}
