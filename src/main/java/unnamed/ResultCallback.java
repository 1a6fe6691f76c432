/*
 * Turns a Retrofit call's outcome into a LiveData value. A successful response with a body posts
 * that body's result. An unsuccessful response or an HttpException posts a new NResult holding the
 * status code as text and the status message. Any other failure posts null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public final class ResultCallback implements Callback<NormalRes> {
    public final MutableLiveData liveData;

    public ResultCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NormalRes> call, Throwable throwable) {
        throwable.printStackTrace();
        MutableLiveData mutableLiveData = this.liveData;
        // HttpException carries the response, so its code and message are reported in the same
        // shape as for an unsuccessful response.
        if (throwable instanceof HttpException) {
            Response<?> response = ((HttpException) throwable).response();
            NormalRes.NResult nResult = new NormalRes.NResult();
            nResult.code = String.valueOf(response.code());
            nResult.message = response.message();
            mutableLiveData.setValue(nResult);
            return;
        }
        // Both branches post null, so IO failures and all other errors look the same to observers.
        if (throwable instanceof IOException) {
            mutableLiveData.setValue(null);
        } else {
            mutableLiveData.setValue(null);
        }
    }

    @Override
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        // A 2xx response with no body also takes the failure path, posting an NResult with code
        // "200" and its message.
        boolean isSuccessful = response.isSuccessful() && response.body() != null;
        MutableLiveData mutableLiveData = this.liveData;
        if (isSuccessful) {
            mutableLiveData.setValue(response.body().result);
            return;
        }
        NormalRes.NResult nResult = new NormalRes.NResult();
        nResult.code = String.valueOf(response.code());
        nResult.message = response.message();
        mutableLiveData.setValue(nResult);
    }
}
