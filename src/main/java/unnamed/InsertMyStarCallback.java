/*
 * Turns the Retrofit reply to an insert-my-star request into a LiveData value: the response body
 * on HTTP success, otherwise null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.InsertMyStarRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InsertMyStarCallback implements Callback<Res<InsertMyStarRes>> {
    public final MutableLiveData result;

    public InsertMyStarCallback(MutableLiveData resultLiveData) {
        this.result = resultLiveData;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Res<InsertMyStarRes>> call, Throwable throwable) {
        AppLog.error("onFailure ", throwable);
        // Observers get null both here and on an HTTP error, so the two cases cannot be told
        // apart.
        this.result.setValue(null);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<Res<InsertMyStarRes>> call, Response<Res<InsertMyStarRes>> response) {
        if (response.isSuccessful()) {
            // A successful response with an empty body also publishes null.
            this.result.setValue(response.body());
        } else {
            this.result.setValue(null);
        }
    }
}
