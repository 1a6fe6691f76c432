package unnamed;

import inc.selsaren.passicon.models.api.NormalRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MyStarCallback implements Callback<NormalRes> {
    public final MyStarViewModel viewModel;

    public MyStarCallback(MyStarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Retrofit calls this for any HTTP response, including error statuses, so the status is
     * checked before the star is cleared.
     */
    @Override
    public void onResponse(Call<NormalRes> call, Response<NormalRes> response) {
        if (!response.isSuccessful()) {
            return;
        }
        UserInfoLoader.setMyStar(null);
        AppEventBus.getDefault().post(new BusEvent.TypedEvent(MyStarEventType.MYSTAR_REFRESH));
        this.viewModel.result.setValue(null);
    }

    @Override
    public void onFailure(Call<NormalRes> call, Throwable e) {
        // Failures are ignored.
    }
}
