/*
 * Retrofit callback that puts a lottery lookup result into a MutableLiveData. A successful HTTP
 * response sets the parsed body. A non-2xx response or a transport failure sets null, so observers
 * see null for every failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.RetrieveLotteryRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LotteryCallback implements Callback<Res<RetrieveLotteryRes>> {
    public final MutableLiveData liveData;

    public LotteryCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Res<RetrieveLotteryRes>> call, Throwable error) {
        this.liveData.setValue(null);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<Res<RetrieveLotteryRes>> call, Response<Res<RetrieveLotteryRes>> response) {
        boolean successful = response.isSuccessful();
        MutableLiveData liveData = this.liveData;
        if (successful) {
            // isSuccessful covers codes 200 to 299. The body can still be null, for example on a
            // 204, which observers also see as null.
            liveData.setValue(response.body());
        } else {
            liveData.setValue(null);
        }
    }
}
