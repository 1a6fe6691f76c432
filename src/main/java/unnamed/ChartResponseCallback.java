/*
 * Feeds the outcome of a chart request into live data. A successful response posts its body, while
 * a network failure or a non-success status posts null, so observers cannot tell those two cases
 * apart.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.ChartRes;
import inc.selsaren.passicon.models.api.Res;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ChartResponseCallback implements Callback<Res<ChartRes>> {

    public final MutableLiveData liveData;

    public ChartResponseCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<Res<ChartRes>> call, Throwable t) {
        t.printStackTrace();
        liveData.setValue(null);
    }


    @Override
    public void onResponse(Call<Res<ChartRes>> call, Response<Res<ChartRes>> response) {
        boolean isSuccessful = response.isSuccessful();

        if (isSuccessful) {
            // A successful response can still carry a null body, which observers also receive as
            // null.
            liveData.setValue(response.body());
        } else {
            liveData.setValue(null);
        }

    }
}
