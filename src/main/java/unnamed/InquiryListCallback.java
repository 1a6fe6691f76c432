/*
 * Retrofit callback that publishes an inquiry-list response to a MutableLiveData. It posts null
 * when the HTTP status is unsuccessful or the call fails, so observers see null for every kind of
 * error.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.InquiryListRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class InquiryListCallback implements Callback<Res<InquiryListRes>> {
    public final MutableLiveData result;

    public InquiryListCallback(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<Res<InquiryListRes>> call, Response<Res<InquiryListRes>> response) {
        if (response.isSuccessful()) {
            // LiveData.setValue must run on the main thread; Retrofit on Android delivers
            // callbacks there by default. A successful response with no body is also published as
            // null.
            this.result.setValue(response.body());
        } else {
            this.result.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<Res<InquiryListRes>> call, Throwable t) {
        AppLog.e("onFailure ", t);
        this.result.setValue(null);
    }
}
