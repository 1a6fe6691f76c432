/*
 * Retrofit callback that publishes the inquiry-type response into LiveData. A successful response
 * sets its body. An unsuccessful response or a failure sets null, so observers must treat null as
 * no data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.InquiryTypeListRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InquiryTypeCallback implements Callback<Res<InquiryTypeListRes>> {

    public final MutableLiveData liveData;

    public InquiryTypeCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<Res<InquiryTypeListRes>> call, Response<Res<InquiryTypeListRes>> response) {
        if (response.isSuccessful()) {
            liveData.setValue(response.body());
        } else {
            liveData.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<Res<InquiryTypeListRes>> call, Throwable t) {
        // The throwable is logged before null is published.
        AppLog.error("onFailure ", t);
        liveData.setValue(null);
    }
}
