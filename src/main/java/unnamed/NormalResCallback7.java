/*
 * A Retrofit callback that publishes a NormalRes result into LiveData: the parsed body on a 2xx
 * response, and null on an error status or a transport failure.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NormalResCallback7 implements Callback<NormalRes> {

    public final MutableLiveData result;

    public NormalResCallback7(MutableLiveData result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        boolean successful = response.isSuccessful();
        if(successful) {
            result.setValue(response.body());
        } else {
            // Observers cannot tell an error status from a network failure, because both yield
            // null.
            result.setValue(null);
        }
    }

    @Override
    public void onFailure(Call<NormalRes> call, Throwable t) {
        t.printStackTrace();
        result.setValue(null);
    }
}
