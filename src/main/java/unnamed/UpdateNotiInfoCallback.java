/*
 * Retrofit callback that publishes the result of a notification-info update to LiveData. It sets
 * the body on an HTTP success and null on a failure or an error status.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.UpdateUserNotiInfoRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpdateNotiInfoCallback implements Callback<Res<UpdateUserNotiInfoRes>> {
   public final MutableLiveData liveData;

   public UpdateNotiInfoCallback(MutableLiveData liveData) {
      this.liveData = liveData;
   }

   @Override
   public void onFailure(Call<Res<UpdateUserNotiInfoRes>> call, Throwable error) {
      // setValue must run on the main thread, where Retrofit on Android delivers callbacks by
      // default.
      this.liveData.setValue(null);
   }

   @Override
   public void onResponse(Call<Res<UpdateUserNotiInfoRes>> call, Response<Res<UpdateUserNotiInfoRes>> response) {
      boolean successful = response.isSuccessful();
      MutableLiveData liveData = this.liveData;
      if (successful) {
         // A successful response can still have a null body, which observers see just as they see
         // a failure.
         liveData.setValue((Res)response.body());
      } else {
         liveData.setValue(null);
      }
   }
}
