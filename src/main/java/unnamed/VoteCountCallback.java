/*
 * A Retrofit callback that publishes a Res<ResVoteCnt> vote-count result into LiveData: the body
 * on a 2xx response, and null on an error status or a request failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResVoteCnt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VoteCountCallback implements Callback<Res<ResVoteCnt>> {

    public final MutableLiveData result;

    public VoteCountCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Res<ResVoteCnt>> call, Response<Res<ResVoteCnt>> response) {
        boolean successful = response.isSuccessful();
        if(successful) {
            result.setValue(response.body());
        } else {
            // An error status yields null, the same value a transport failure gives below.
            result.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<Res<ResVoteCnt>> call, Throwable t) {
        // The failure is only printed and then reported as null, so observers see no error
        // details.
        t.printStackTrace();
        result.setValue(null);
    }
}
