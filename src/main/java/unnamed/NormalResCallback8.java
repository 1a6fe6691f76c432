/*
 * Turns a Retrofit NormalRes callback into a LiveData value. A successful response sets its body,
 * while a failed call or an unsuccessful response sets null.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 콜백을 LiveData 값으로 변경한다.
 */
public final class NormalResCallback8 implements Callback<NormalRes> {

  public final MutableLiveData<NormalRes> result;

  public NormalResCallback8(MutableLiveData<NormalRes> result) {
    this.result = result;
  }

  @Override
  public void onFailure(Call<NormalRes> call, Throwable throwable) {
    AppLog.error("onFailure ", throwable);
    result.setValue(null);
  }

  @Override
  public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
    if (response.isSuccessful()) {
      // A successful response can still carry a null body, which looks the same as a failure to
      // observers.
      result.setValue(response.body());
    } else {
      result.setValue(null);
    }
  }
}
