/*
 * Supplies the session and unit service API objects by passing the stored module and Retrofit
 * instance to the matching generated factory each time an accessor is called. Nothing is cached in
 * this class, so whether repeated calls share one object is decided by those factories.
 */
package unnamed;

import com.zenvitec.lib.apiclient.ApiClientComponent;
import com.zenvitec.lib.apiclient.ApiClientModule;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideSessionServiceApiFactory;
import com.zenvitec.lib.apiclient.ApiClientModule_ProvideUnitServiceApiFactory;
import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi;
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi;

import retrofit2.Retrofit;

public final class ApiClientComponentImpl implements ApiClientComponent {
    public final ApiClientModule module;
    public final Retrofit retrofit;

    public ApiClientComponentImpl(ApiClientModule apiClientModule, Retrofit retrofit) {
        this.module = apiClientModule;
        this.retrofit = retrofit;
    }

    /**
     * Reuses the module and Retrofit given at construction for every call, so both accessors build
     * on the same Retrofit configuration.
     */
    public SessionServiceApi sessionServiceApi() {
        return ApiClientModule_ProvideSessionServiceApiFactory.provideSessionServiceApi(this.module, this.retrofit);
    }

    public UnitServiceApi unitServiceApi() {
        return ApiClientModule_ProvideUnitServiceApiFactory.provideUnitServiceApi(this.module, this.retrofit);
    }
}
