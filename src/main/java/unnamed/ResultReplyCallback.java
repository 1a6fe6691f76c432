/*
 * Retrofit callback that publishes a reply-list response into LiveData. A null value stands for
 * any failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.ResReplyList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResultReplyCallback implements Callback<Res<ResReplyList>> {

    public final MutableLiveData resultLiveData;

    public ResultReplyCallback(MutableLiveData rlt) {
        this.resultLiveData = rlt;
    }

    @Override
    public void onResponse(Call<Res<ResReplyList>> call, Response<Res<ResReplyList>> response) {
        if (response.isSuccessful()) {
            // A successful response whose body is null also publishes null.
            resultLiveData.setValue(response.body());
        } else {
            // An error status publishes null, so observers cannot tell it apart from a network
            // failure.
            resultLiveData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<Res<ResReplyList>> call, Throwable t) {
        AppLog.error("onFailure ", t);
        // setValue must run on the main thread, so this relies on the callback being delivered
        // there.
        resultLiveData.setValue(null);
    }
}
