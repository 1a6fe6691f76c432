/*
 * Builds a SessionUseCase from the stored preferences, ApiClientComponent and SessionModule. Each
 * call to sessionUseCase builds a new repository, cache source and remote source, so nothing is
 * shared between calls.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import dagger.internal.Preconditions;

import com.zenvitec.lib.apiclient.ApiClientComponent;
import com.zenvitec.lib.session.SessionComponent;
import com.zenvitec.lib.session.SessionModule;
import com.zenvitec.lib.session.SessionModule_ProvideParamsBuilderFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionMapperFactory;
import com.zenvitec.lib.session.SessionModule_ProvideSessionRequestMapperFactory;
import com.zenvitec.lib.session.data.cache.SessionSharedPreferenceCache;
import com.zenvitec.lib.session.data.repository.SessionRepositoryImpl;
import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import com.zenvitec.lib.session.domain.SessionUseCase;

public final class SessionComponentImpl implements SessionComponent {
    public final ApiClientComponent apiClient;
    public final SharedPreferences preferences;
    public final SessionModule sessionModule;

    /**
     * Arguments are stored without null checks, so a null apiClient fails only when sessionUseCase
     * runs.
     */
    public SessionComponentImpl(@NonNull SessionModule sessionModule, @NonNull ApiClientComponent apiClient, @NonNull SharedPreferences preferences) {
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.sessionModule = sessionModule;
    }

    @NonNull
    @Override
    public SessionUseCase sessionUseCase() {
        // The cache side wraps the preferences in SessionSharedPreferenceCache. The remote side
        // takes the session service API, and checkNotNullFromComponent throws if that API is null.
        // The mapper, the request mapper and the params builder all come from the module.
        return new SessionUseCase(new SessionRepositoryImpl(
                new SessionCacheDataSource(
                        new SessionSharedPreferenceCache(preferences)),
                new SessionRemoteDataSource(
                        Preconditions.checkNotNullFromComponent(apiClient.sessionServiceApi()),
                        SessionModule_ProvideSessionMapperFactory.provideSessionMapper(sessionModule),
                        SessionModule_ProvideSessionRequestMapperFactory.provideSessionRequestMapper(sessionModule),
                        SessionModule_ProvideParamsBuilderFactory.provideParamsBuilder(sessionModule)
                )
        ));
    }
}
