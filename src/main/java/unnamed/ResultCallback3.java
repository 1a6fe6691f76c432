/*
 * Publishes the outcome of a NormalRes call to a LiveData. A successful response with a body
 * publishes its result. An unsuccessful response publishes a result built from its HTTP code and
 * message. A failure publishes null, unless it is an HttpException.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResultCallback3 implements Callback<NormalRes> {

    public final MutableLiveData liveData;

    public ResultCallback3(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<NormalRes> call, Throwable t) {
        t.printStackTrace();
        // An HttpException carries the response, so its code and message become the result, the
        // same as for an unsuccessful response.
        if (t instanceof HttpException) {
            Response<?> response = ((HttpException) t).response();
            NormalRes.NResult result = new NormalRes.NResult();
            result.code = String.valueOf(response.code());
            result.message = response.message();
            this.liveData.setValue(result);
            return;
        }
        // I/O failures and other failures both publish null, so observers cannot tell them apart.
        if (t instanceof IOException) {
            this.liveData.setValue(null);
        } else {
            this.liveData.setValue(null);
        }
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        if (response.isSuccessful() && response.body() != null) {
            // setValue must run on the main thread, which is where Retrofit delivers callbacks on
            // Android by default.
            this.liveData.setValue(response.body().result);
        } else {
            NormalRes.NResult result = new NormalRes.NResult();
            result.code = String.valueOf(response.code());
            result.message = response.message();
            this.liveData.setValue(result);
        }
    }
}
