/*
 * Retrofit callback that stores the result field of a NormalRes in a MutableLiveData. It stores
 * null on a network failure, an unsuccessful HTTP status or an empty body.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NormalResCallback4 implements Callback<NormalRes> {

  public final MutableLiveData liveData;

  public NormalResCallback4(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public void onFailure(Call<NormalRes> call, Throwable t) {
    t.printStackTrace();
    this.liveData.setValue(null);
  }

  @Override
  public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
    boolean isSuccessful = response.isSuccessful();
    if (isSuccessful && response.body() != null) {
      // setValue must run on the main thread, which is where Retrofit's enqueue callbacks run by
      // default on Android.
      this.liveData.setValue(response.body().result);
    } else {
      this.liveData.setValue(null);
    }
  }
}
