/*
 * Retrofit callback that turns a NormalRes call result into a single live data value, with null
 * standing for any failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts the body of a successful response to the live data, or null otherwise. */
public final class NormalResCallback5 implements Callback<NormalRes> {
    public final MutableLiveData liveData;

    public NormalResCallback5(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onFailure(Call<NormalRes> call, Throwable t) {
        AppLog.error("onFailure ", t);
        // Network errors and non-2xx replies both surface to observers as null, so observers
        // cannot tell them apart.
        this.liveData.setValue(null);
    }

    @Override
    public final void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        // isSuccessful covers codes 200 to 299; a successful reply with an empty body also posts
        // null.
        if (response.isSuccessful()) {
            this.liveData.setValue(response.body());
        } else {
            this.liveData.setValue(null);
        }
    }
}
