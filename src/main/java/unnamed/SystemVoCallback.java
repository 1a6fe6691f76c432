/*
 * Retrofit callback that posts a response body to LiveData, or null on failure or a non-successful
 * status.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SystemVoCallback implements Callback {
    public final MutableLiveData liveData;

    public SystemVoCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        AppLog.e("onFailure ", t);
        // Observers receive null here, the same as for an error status.
        this.liveData.setValue((Object)null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // isSuccessful covers 2xx codes; the body can still be null.
            this.liveData.setValue(response.body());
        } else {
            this.liveData.setValue((Object)null);
        }

    }
}
