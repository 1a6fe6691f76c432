package unnamed;

import inc.selsaren.passicon.models.api.InsertMyStarRes;
import inc.selsaren.passicon.models.api.Res;
import inc.selsaren.passicon.models.api.model.LikeStarInfoVO;
import inc.selsaren.passicon.models.api.model.MyStarStarInfoVo;
import kotlin.jvm.functions.Function2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyStarRegisterCallback implements Callback<Res<InsertMyStarRes>> {
   public final Function2 errorHandler;
   public final LikeStarInfoVO starInfo;
   public final MyStarViewModel viewModel;
   public final String screenName;

   public MyStarRegisterCallback(
      Function2 errorHandler, LikeStarInfoVO starInfo, MyStarViewModel viewModel, String screenName
   ) {
      this.errorHandler = errorHandler;
      this.starInfo = starInfo;
      this.viewModel = viewModel;
      this.screenName = screenName;
   }

   /**
    * Failures are passed to the error handler without changing any state.
    */
   @Override
   public void onFailure(Call<Res<InsertMyStarRes>> call, Throwable t) {
      this.errorHandler.invoke("", t.getMessage());
   }

   @Override
   public void onResponse(Call<Res<InsertMyStarRes>> call, Response<Res<InsertMyStarRes>> response) {
      // An HTTP error or a null body goes to the error handler and stops registration. With a null
      // result, both the error handler and the analytics event are skipped, yet the star is still
      // saved and the refresh is posted.
      Res body = (Res)response.body();
      if (!response.isSuccessful() || body == null) {
         this.errorHandler.invoke(String.valueOf(response.code()), response.message());
         return;
      }
      String code;
      if ((body != null ? (InsertMyStarRes)body.result : null) != null) {
         code = ((InsertMyStarRes)body.result).code;
      } else {
         code = null;
      }

      // Any non-null code, even a success code, goes to the handler. Registration continues only
      // when the handler returns false.
      if (code != null) {
         code = ((InsertMyStarRes)body.result).code;
         String message = ((InsertMyStarRes)body.result).message;
         // The handler returns true when it has dealt with the error code
         if ((Boolean)this.errorHandler.invoke(code, message)) {
            return;
         }
      }

      MyStarStarInfoVo myStar = null;
      if (body != null) {
         InsertMyStarRes result = (InsertMyStarRes)body.result;
         if (result != null) {
            myStar = result.myStar;
         }
      }

      if (myStar != null) {
         AnalyticsTracker.INSTANCE.track("service_log_regist_mystar", ShareDataMapper.INSTANCE.transferRegistMystar(this.screenName, myStar));
      }

      // The stored star is a fresh copy of starInfo, while the LiveData receives the original
      // instance.
      LikeStarInfoVO star = this.starInfo;
      UserInfoLoader.setMyStar(
         new LikeStarInfoVO(
            star.getGrpCd(),
            star.getGrpNm(),
            star.getStarCd(),
            star.getStarNm(),
            star.getComCd(),
            star.getComNm(),
            star.getStarFullPath(),
            star.getStarThumFullPath(),
            star.getGenre(),
            star.getFanCt()
         )
      );
      // This is posted after setMyStar, so the refresh follows the stored change.
      EventBus.getDefault().post(new AppEvents.BusEvent(MyStarEventType.MYSTAR_REFRESH));
      // setValue must run on the main thread, which is where Retrofit delivers callbacks on
      // Android.
      this.viewModel.starInfoLiveData.setValue(star);
   }
}
