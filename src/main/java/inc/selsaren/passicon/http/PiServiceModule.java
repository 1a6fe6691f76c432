package inc.selsaren.passicon.http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network module: the OkHttp client, the Retrofit instance (Gson bodies, RxJava 2 call adapter,
 * callbacks on the main thread) and the service built from it. ApiClient builds its services
 * from the same two providers.
 */
@Module
@InstallIn(SingletonComponent.class)
public class PiServiceModule {

    /** The app's server, the host SplashActivity pins. */
    public static final String API_HOST = "https://api.service.example";

    /** System property that points the base URL at another server (a local one in tests). */
    public static final String API_URL_PROPERTY = "passicon.api.url";

    /**
     * The property's value when set, else API_HOST, always ending with "/" as Retrofit requires.
     */
    public static String baseUrl() {
        String url = System.getProperty(API_URL_PROPERTY);
        if (url == null || url.trim().isEmpty()) {
            url = API_HOST;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    @Provides
    @Singleton
    public OkHttpClient provideHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    public Retrofit provideRetrofitRx2(OkHttpClient httpClient) {
        // Responses are handed over on the main thread, where LiveData.setValue must run.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }

    @Provides
    @Singleton
    public PiService provideRx3Connection(Retrofit retrofit) {
        return retrofit.create(PiService.class);
    }
}
